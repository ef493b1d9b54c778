// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the app event store; this stand-in keeps no events.
package com.facebook.appevents;

public class h_2 {
  public static void a(a_2 accessTokenAppId, s_2 events) {}
}
