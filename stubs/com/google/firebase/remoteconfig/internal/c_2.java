// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): the fetch handler and its response.
package com.google.firebase.remoteconfig.internal;

public class c_2 {
  public d_2 h;

  public static class a_2 {}
}
