// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime): a transport.
package delivery;

public class DefaultTransport {
  public Destination destination = new Destination();
}
