// Plain stand-in for AppLovin MAX internals (com.applovin:applovin-sdk): a crash report.
package com.applovin.impl.sdk;

public class e_2 {
  public static class b_2 {}
}
