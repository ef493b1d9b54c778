// Stand-in for Open Measurement SDK internals (com.iab.omid.library) as the app names them: session checks and event publishing.
package app.ads;

public final class AdLogger {
  public static void checkNotFinished(AdSession session) {}

  public static void checkStarted(AdSession session) {}

  public static void publish(Object view, String event) {}
}
