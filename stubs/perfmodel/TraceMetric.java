// Stand-in for Firebase Performance (com.google.firebase:firebase-perf): a trace metric.
package perfmodel;

public class TraceMetric {
  public static class Builder {
    public TraceMetric build() { return new TraceMetric(); }
  }
}
