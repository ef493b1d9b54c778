// Plain stand-in for AdColony internals (com.adcolony:sdk): payload helpers.
package com.adcolony.sdk;

public final class s0_2 {
  public static void l(k1_2 payload, String key, boolean value) {}
}
