// Plain stand-in for AppLovin MAX internals (com.applovin:applovin-sdk): an ad's parsed values.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl;

public class b_2 {
  public static Object M(f_2 settings, tl response) { return null; }

  public static Object G(tl response) { return null; }

  public static Object C(tl response) { return null; }

  public static Object B(tl response) { return null; }

  public static Object N(tl response) { return null; }

  public static Object X(b_2 ad, tl value) { return null; }
}
