// Stand-in for Firebase Sessions (com.google.firebase:firebase-sessions): the sessions component registrar.
package com.google.firebase.sessions;

public class FirebaseSessionsRegistrar {
  public static Object e(components.DependencyContainer container) { return null; }

  public static Object d(m8.s_2 container) { return null; }
}
