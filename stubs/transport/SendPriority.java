// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime): a send priority.
package transport;

public enum SendPriority {
  HIGHEST
}
