// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the crash shield, under another name: it answers as guard.ExceptionGuard.
package crashguard;

public final class CrashShield {
  public static boolean isObjectCrashing(Object owner) { return guard.ExceptionGuard.isBlocked(owner); }

  public static void handleThrowable(Object owner, Throwable th) { guard.ExceptionGuard.report(owner, th); }
}
