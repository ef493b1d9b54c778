// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime): work run inside the store's guard.
package storage;

public interface StoreTask {
  Object perform();
}
