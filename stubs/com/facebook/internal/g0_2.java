// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the web dialog.
package com.facebook.internal;

public class g0_2 {
  public void cancel() {}
}
