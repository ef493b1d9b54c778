// Plain stand-in for an Open Measurement (OM) SDK internal: the view tracker.
package tracking;

public class ViewTracker {
  public interface ViewListener {}
}
