// Stand-in for Firebase A/B Testing (com.google.firebase:firebase-abt): its component factory.
package com.google.firebase.abt.component;

import components.ComponentLookup;

public class AbtRegistrar {
  public static Object a(ComponentLookup lookup) { return new AbtRegistrar(); }
}
