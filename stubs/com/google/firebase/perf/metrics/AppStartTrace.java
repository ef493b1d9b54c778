// Stand-in for Firebase Performance (com.google.firebase:firebase-perf): the app start trace; its transport keeps the metrics given.
package com.google.firebase.perf.metrics;

import java.util.ArrayList;
import java.util.List;

import perfmodel.AppState;
import perfmodel.TraceMetric;

public class AppStartTrace {
  public static class Transport {
    public final List<TraceMetric> sent = new ArrayList<>();

    public void c(TraceMetric metric, AppState state) { sent.add(metric); }
  }

  public final Transport c = new Transport();
}
