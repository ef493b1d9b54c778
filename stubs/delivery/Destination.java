// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime): where events go, and at what priority.
package delivery;

import transport.SendPriority;

public class Destination {
  public SendPriority priority;

  public Destination withPriority(SendPriority priority) {
    Destination destination = new Destination();
    destination.priority = priority;
    return destination;
  }
}
