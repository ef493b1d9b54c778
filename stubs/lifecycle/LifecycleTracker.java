// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): activity lifecycle tracking.
package lifecycle;

public final class LifecycleTracker {
  /**
   * Empty in this stub; the Facebook SDK registers activity lifecycle callbacks here.
   */
  public static void startTracking(android.app.Application application, String applicationId) {}
}
