// Plain stand-in for Vungle internals (com.vungle:vungle-ads): the network client.
package com.vungle.ads.internal.network;

public class e_2 {
  public static void a(e_2 client, String message) {}
}
