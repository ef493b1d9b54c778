// Stand-in for Firebase Installations (com.google.firebase:firebase-installations): its component factory.
package com.google.firebase.installations;

import components.ComponentLookup;

public class FirebaseInstallationsRegistrar {
  public static Object a(ComponentLookup lookup) { return new FirebaseInstallationsRegistrar(); }
}
