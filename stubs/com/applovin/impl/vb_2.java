// Plain stand-in for AppLovin MAX internals (com.applovin:applovin-sdk): a deferred value.
package com.applovin.impl;

public class vb_2 {
  public interface a_2 {
    Object a();
  }
}
