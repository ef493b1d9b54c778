// Stand-in for Firebase Performance (com.google.firebase:firebase-perf): application state.
package metrics;

public enum AppState { FOREGROUND, BACKGROUND }
