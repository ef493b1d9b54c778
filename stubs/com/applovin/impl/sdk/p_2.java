// Plain stand-in for AppLovin MAX internals (com.applovin:applovin-sdk): the SDK logger.
package com.applovin.impl.sdk;

public class p_2 {
  public void a(String tag, String message) {}
}
