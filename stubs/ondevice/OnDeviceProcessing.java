// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): on-device event processing, off here.
package ondevice;

public class OnDeviceProcessing {
  public static boolean isEnabled() {
    return false;
  }
}
