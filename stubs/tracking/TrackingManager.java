// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the in-app tracking.
package tracking;

public final class TrackingManager {
  public static final TrackingManager INSTANCE = new TrackingManager();
  public static boolean enabled;

  public void start() {}
}
