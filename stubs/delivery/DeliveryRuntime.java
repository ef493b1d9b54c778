// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime): the runtime; its scheduler keeps what it was given.
package delivery;

import java.util.ArrayList;
import java.util.List;

public class DeliveryRuntime {
  static final DeliveryRuntime instance = new DeliveryRuntime();
  public final Scheduler scheduler = new Scheduler();

  public static DeliveryRuntime getInstance() { return instance; }

  public static class Scheduler {
    public final List<Destination> scheduled = new ArrayList<>();

    public void schedule(Destination destination, int attempt) { scheduled.add(destination); }
  }
}
