// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): fetched app settings.
package com.facebook.internal;

public class l_2 {
  public String j;
}
