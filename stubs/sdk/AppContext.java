// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the SDK's application id.
package sdk;

public final class AppContext {
  public static String getAppId() { return progress.AppContext.getApplicationId(); }
}
