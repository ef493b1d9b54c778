// Stand-in for Firebase events (com.google.firebase:firebase-components): an event.
package handlers;

public class Payload {}
