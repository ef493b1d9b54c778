// Stand-in for Firebase Performance (com.google.firebase:firebase-perf): a memory gauge: each reading is the heap in use.
package gauges;

import com.google.firebase.perf.util.Timer;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class GaugeCollector {
  public final Queue<Long> readings = new ConcurrentLinkedQueue<>();

  public Long collectReading(Timer timer) {
    Runtime runtime = Runtime.getRuntime();
    return runtime.totalMemory() - runtime.freeMemory();
  }
}
