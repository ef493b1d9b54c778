// Stand-in for Firebase Sessions (com.google.firebase:firebase-sessions): the session event encoder.
package com.google.firebase.sessions;

public class w_2 {
  public interface Encoder {
    String a(v_2 event);
  }

  public static Encoder b = String::valueOf;
}
