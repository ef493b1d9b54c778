// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): server authorities.
package com.facebook.internal;

public final class y_2 {
  public static String a() {
    return "m.facebook.com";
  }
}
