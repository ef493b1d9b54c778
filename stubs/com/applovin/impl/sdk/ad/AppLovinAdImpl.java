// Plain stand-in for AppLovin MAX internals (com.applovin:applovin-sdk): an ad.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl;

public class AppLovinAdImpl {
  public static Object b(String key, String fallback, tl response) { return null; }
}
