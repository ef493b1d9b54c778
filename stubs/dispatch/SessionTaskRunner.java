// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime): the event store and its drop counts.
package dispatch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import delivery.Destination;
import metrics.DroppedEvent;

public class SessionTaskRunner {
  public static class EventStore {
    public final Map<Destination, List<Object>> pending = new HashMap<>();

    public List<Object> loadPending(Destination destination) {
      List<Object> events = pending.get(destination);
      return events == null ? new ArrayList<>() : events;
    }
  }

  public static class MetricsLog {
    public final Map<String, Long> dropped = new HashMap<>();

    public void recordDropped(long count, DroppedEvent.Reason reason, String key) { dropped.merge(key, count, Long::sum); }
  }

  public final EventStore eventStore = new EventStore();
  public final MetricsLog metricsLog = new MetricsLog();
}
