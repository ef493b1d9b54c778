// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): on-device event processing.
package ondevice;

public class OnDeviceProcessing {}
