// Plain stand-in for AppLovin MAX internals (com.applovin:applovin-sdk): a native ad loader.
package com.applovin.impl.sdk.nativeAd;

public class b_2 {
  public static void e(b_2 loader, AppLovinNativeAdImpl ad) {}
}
