// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the crash shield, under another name: it answers as guard.ExceptionGuard.
package t5;

public final class a_2 {
  public static boolean b(Object owner) { return guard.ExceptionGuard.isBlocked(owner); }

  public static void a(Object owner, Throwable th) { guard.ExceptionGuard.report(owner, th); }
}
