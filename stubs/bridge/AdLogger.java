// Plain stand-in for an Open Measurement (OM) SDK internal: the bridge to a session's web view; this stand-in sends nothing.
package bridge;

public final class AdLogger {
  public static void send(Object target, String method, float value) {}
}
