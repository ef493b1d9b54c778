// Plain stand-in for Vungle internals (com.vungle:vungle-ads): the ad loader.
package com.vungle.ads.internal;

import com.vungle.ads.f0;
import com.vungle.ads.p1_2;

public class h_2 {
  public static void c(f0 ad, p1_2 error) {}
}
