// Plain stand-in for AppLovin MAX internals (com.applovin:applovin-sdk): a native ad.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
  public static Object a(AppLovinNativeAdImpl ad, org.json.JSONArray array) { return null; }
}
