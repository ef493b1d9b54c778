// Stand-in for AppLovin MAX internals (com.applovin:applovin-sdk): an ad.
package com.applovin.impl.sdk.ad;

public class b_2 {
  public static Object X(b_2 ad, com.applovin.impl.tl value) { return null; }
}
