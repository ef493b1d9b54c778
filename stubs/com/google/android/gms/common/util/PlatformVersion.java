// Stand-in for Google Play services base (com.google.android.gms:play-services-basement).
package com.google.android.gms.common.util;

public final class PlatformVersion {
  public static boolean isAtLeastO() {
    return android.os.Build.VERSION.SDK_INT >= 26;
  }
}
