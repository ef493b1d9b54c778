// Plain stand-in for AdColony internals (com.adcolony:sdk): a message to the ad controller.
package com.adcolony.sdk;

public class q1_2 {
  public q1_2 a(k1_2 payload) { return this; }

  public void b() {}
}
