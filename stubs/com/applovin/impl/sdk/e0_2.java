// Stand-in for AppLovin MAX internals (com.applovin:applovin-sdk): an R8-merged runnable.
package com.applovin.impl.sdk;

public final class e0_2 implements Runnable {
  public e0_2(int kind) {}

  @Override
  public void run() {}
}
