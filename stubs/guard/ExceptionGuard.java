// Stand-in for the Facebook SDK's (com.facebook.android:facebook-core) crash shield: a class that threw is blocked.
package guard;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ExceptionGuard {
  private static final Set<Object> blocked = ConcurrentHashMap.newKeySet();

  public static boolean isBlocked(Object owner) { return blocked.contains(owner); }

  /**
   * Only blocks owner; Facebook's shield also logs th and rethrows it in debug builds.
   */
  public static void report(Object owner, Throwable th) { blocked.add(owner); }

  public static boolean isCrashing(Object owner) { return isBlocked(owner); }

  public static boolean isObjectCrashing(Object owner) { return isBlocked(owner); }

  public static boolean isDisabled(Object owner) { return isBlocked(owner); }

  public static void handle(Object owner, Throwable th) { report(owner, th); }

  public static void handleThrowable(Object owner, Throwable th) { report(owner, th); }
}
