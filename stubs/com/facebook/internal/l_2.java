// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): an app's fetched settings.
package com.facebook.internal;

public class l_2 {
  public String j;
  public String o;
  public String q;
}
