// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): automatic app event logging.
package lifecycle;

public final class AutoEventLogger {
  public static final String TAG = "AutomaticEvents";
}
