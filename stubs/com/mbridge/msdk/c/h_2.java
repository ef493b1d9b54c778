// Plain stand-in for Mintegral internals (com.mbridge.msdk.oversea): the settings store.
package com.mbridge.msdk.c;

public class h_2 {
  public g_2 b(String appId) { return null; }
}
