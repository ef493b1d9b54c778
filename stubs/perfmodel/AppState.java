// Stand-in for Firebase Performance (com.google.firebase:firebase-perf): the app's state during a trace.
package perfmodel;

public enum AppState {
  FOREGROUND_BACKGROUND
}
