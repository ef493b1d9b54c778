// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime): guarded store work.
package synchronization;

public final class SyncGuard {
  public interface GuardedWork<T> {
    T execute();
  }
}
