// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the crash shield, under another name: it answers as guard.ExceptionGuard.
package safety;

public final class ExceptionGuard {
  public static boolean isBlocked(Object owner) { return guard.ExceptionGuard.isBlocked(owner); }

  public static void handle(Object owner, Throwable th) { guard.ExceptionGuard.report(owner, th); }
}
