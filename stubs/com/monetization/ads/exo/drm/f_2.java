// Plain stand-in for Yandex Mobile Ads internals (com.yandex.android:mobileads): a DRM session.
package com.monetization.ads.exo.drm;

public class f_2 {
  public static class a_2 {
    public static void a(a_2 listener, f_2 session) {}
  }
}
