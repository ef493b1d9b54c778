// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): user settings.
package sdkcore;

public final class UserSettings {
  /**
   * Always false here; the SDK reads the setting.
   */
  public static boolean isAutoLogAppEventsEnabled() {
    return false;
  }
}
