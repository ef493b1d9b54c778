// Stand-in for Vungle internals (com.vungle:vungle-ads): an ad view.
package com.vungle.ads;

public class p0_2 {
  public static void d(p0_2 ad, android.view.View view) {}
}
