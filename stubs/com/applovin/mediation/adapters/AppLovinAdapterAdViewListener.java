// Plain stand-in for AppLovin MAX internals (com.applovin:applovin-sdk): an adapter's ad view listener.
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

public class AppLovinAdapterAdViewListener {
  public static void a(AppLovinAdapterAdViewListener listener, AppLovinAd ad) {}
}
