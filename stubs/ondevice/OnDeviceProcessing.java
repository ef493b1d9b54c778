// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): on-device event processing.
package ondevice;

public final class OnDeviceProcessing {
  public static boolean isEnabled() {
    return false;
  }
}
