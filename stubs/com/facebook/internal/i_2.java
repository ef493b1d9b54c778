// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): feature manager callback.
package com.facebook.internal;

public final class i_2 {
  public interface a_2 {
    void d(boolean enabled);
  }
}
