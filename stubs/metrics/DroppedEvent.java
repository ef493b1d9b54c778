// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime): a dropped event.
package metrics;

public class DroppedEvent {
  public enum Reason {
    INVALID_PAYLOD
  }
}
