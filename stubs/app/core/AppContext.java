// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the SDK context and Graph API version.
package app.core;

public final class AppContext {
  public static android.content.Context context;

  public static android.content.Context context() {
    return context;
  }

  public static String apiVersion() {
    return "v16.0";
  }
}
