// Plain stand-in for Facebook Login (com.facebook.android:facebook-login): the access token; no one is signed in.
package com.facebook;

public class AccessToken {
  public static class b_2 {
    public static AccessToken b() { return null; }
  }
}
