// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the current session.
package app.session;

public final class SessionTracker {
  public static SessionInfo currentSession;
}
