// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the SDK-initialized check; this stand-in is always initialized.
package com.facebook.internal;

public final class d0_2 {
  public static void e() {}
}
