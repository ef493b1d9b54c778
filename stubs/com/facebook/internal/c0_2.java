// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): utility statics (Utility).
package com.facebook.internal;

public final class c0_2 {
  public static boolean z(String s) {
    return s == null || s.length() == 0;
  }

  public static android.net.Uri a(String authority, String path, android.os.Bundle parameters) {
    android.net.Uri.Builder builder = new android.net.Uri.Builder().scheme("https").authority(authority).path(path);
    for (String key : parameters.keySet()) builder.appendQueryParameter(key, String.valueOf(parameters.get(key)));
    return builder.build();
  }
}
