// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): a fetched config container.
package com.google.firebase.remoteconfig.internal;

public class b_2 {
  public org.json.JSONArray d;
}
