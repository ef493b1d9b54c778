// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): app events state.
package com.facebook.appevents;

public final class b_2 {
  public static boolean e;
}
