// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the app events state.
package com.facebook.appevents;

public class m_2 {
  public static int a;
}
