// Stand-in for Firebase Performance (com.google.firebase:firebase-perf): the metric transport.
package transport;

public class MetricTransport {
  public void send(metrics.MetricRecord record, metrics.AppState state) {}
}
