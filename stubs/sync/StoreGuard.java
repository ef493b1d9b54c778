// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime): the store's guard.
package sync;

public class StoreGuard {
  public interface GuardedBlock {
    Object execute();
  }
}
