// Stand-in for Firebase Messaging (com.google.firebase:firebase-messaging): its registration RPC.
package messaging;

public class RegistrationClient {}
