// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): feature manager.
package com.facebook.internal;

public final class i_2 {
  public interface a_2 {
    void d(boolean enabled);
  }

  public enum b_2 { ModelRequest, OnDeviceEventProcessing }

  public static boolean b(b_2 feature) {
    return false;
  }
}
