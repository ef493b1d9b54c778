// Stand-in for Firebase Performance (com.google.firebase:firebase-perf): a memory gauge: each sample is the heap in use.
package gauges;

import com.google.firebase.perf.util.Timer;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class SampleCollector {
  public final Queue<Long> samples = new ConcurrentLinkedQueue<>();

  public Long collect(Timer timer) {
    Runtime runtime = Runtime.getRuntime();
    return runtime.totalMemory() - runtime.freeMemory();
  }
}
