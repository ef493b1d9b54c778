// Stand-in for Firebase events (com.google.firebase:firebase-components): an event source's handler.
package handlers;

public interface Source {
  interface Handler {
    void handle(Payload payload);
  }
}
