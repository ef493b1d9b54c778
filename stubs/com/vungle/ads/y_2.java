// Plain stand-in for Vungle internals (com.vungle:vungle-ads): an ad listener and its companion.
package com.vungle.ads;

public class y_2 {
  public static final Companion a = new Companion();

  public static class Companion {
    public void b(y_2 listener, p1_2 error) {}
  }
}
