// Plain stand-in for Vungle internals (com.vungle:vungle-ads): an ad listener.
package com.vungle.ads;

public class u_2 {
  public static void a(u_2 listener, p1_2 error) {}
}
