// Plain stand-in for AppLovin MAX internals (com.applovin:applovin-sdk): the bid token collector.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public class l_2 {
  public static void a(l_2 collector, AppLovinBidTokenCollectionListener listener) {}
}
