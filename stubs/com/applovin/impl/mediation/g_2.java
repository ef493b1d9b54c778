// Plain stand-in for AppLovin MAX internals (com.applovin:applovin-sdk): a mediation adapter wrapper.
package com.applovin.impl.mediation;

public class g_2 {
  public static String c(g_2 adapter) { return null; }
}
