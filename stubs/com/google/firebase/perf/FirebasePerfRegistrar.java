// Stand-in for Firebase Performance (com.google.firebase:firebase-perf): its component registrar.
package com.google.firebase.perf;

public class FirebasePerfRegistrar {
  public static Object b(components.QualifiedKey key, components.ComponentLookup lookup) { return null; }
}
