// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the app that opened this one.
package app.session;

public class SourceAppInfo {
  public final String callingPackage;
  public final boolean openedByAppLink;

  public SourceAppInfo(String callingPackage, boolean openedByAppLink) {
    this.callingPackage = callingPackage;
    this.openedByAppLink = openedByAppLink;
  }
}
