// Plain stand-in for AppLovin MAX internals (com.applovin:applovin-sdk): the ad service.
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
  public static void c(AppLovinAdServiceImpl service, com.applovin.impl.p9 listener) {}
}
