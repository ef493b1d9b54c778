// Plain stand-in for an outside SDK internal: an outcome handler.
package outcomes;

public interface OutcomeHandler {
  void handle(OutcomeRecord record);
}
