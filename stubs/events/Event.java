// Stand-in for Firebase components (com.google.firebase:firebase-components): an event.
package events;

public class Event {}
