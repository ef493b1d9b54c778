// Stand-in for Firebase Performance (com.google.firebase:firebase-perf): a gauge metric.
package metrics;

public class GaugeMetric {}
