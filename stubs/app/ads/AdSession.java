// Stand-in for Open Measurement SDK internals (com.iab.omid.library) as the app names them: an ad session.
package app.ads;

public class AdSession {
  public interface Publisher {
    Object view();
  }

  boolean started;
  public boolean impressionSent;
  public Publisher publisher = () -> null;

  public boolean isStarted() {
    return started;
  }

  public void start() {
    started = true;
  }
}
