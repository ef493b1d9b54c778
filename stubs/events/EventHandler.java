// Stand-in for Firebase components (com.google.firebase:firebase-components): an event handler.
package events;

public interface EventHandler {
  void handle(Event event);
}
