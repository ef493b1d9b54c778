// Stand-in for Vungle internals (com.vungle:vungle-ads): the platform info.
package com.vungle.ads.internal.platform;

public class a_2 {
  public static void b(a_2 platform, com.google.android.gms.appset.AppSetIdInfo info) {}
}
