// Stand-in for Firebase Performance (com.google.firebase:firebase-perf): a metric record.
package metrics;

public class MetricRecord {
  public GaugeMetric gaugeMetric;

  public static MetricRecord newBuilder() {
    return new MetricRecord();
  }

  public MetricRecord setGaugeMetric(GaugeMetric metric) {
    gaugeMetric = metric;
    return this;
  }
}
