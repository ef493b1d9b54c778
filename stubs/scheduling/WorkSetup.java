// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime): reschedules the active contexts.
package scheduling;

public class WorkSetup {
  public interface Store {
    Iterable<Object> activeContexts();
  }

  public interface Scheduler {
    void schedule(Object context, int attempt);
  }

  public Store store;
  public Scheduler scheduler;
}
