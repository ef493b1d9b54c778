// Plain stand-in for Mintegral internals (com.mbridge.msdk.oversea): the SDK logger.
package com.mbridge.msdk.foundation.tools;

public final class ad_2 {
  public static void a(String tag, String message) {}
}
