// Stand-in for AppLovin MAX internals (com.applovin:applovin-sdk).
package com.applovin.impl;

public class q1_2 {
  public static class a_2 {
    public static void i(a_2 owner, f9_2 adapter, q5_2 sdk) {}
  }
}
