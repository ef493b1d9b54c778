// Plain stand-in for Yandex Mobile Ads internals (com.yandex.android:mobileads): DRM sessions.
package com.monetization.ads.exo.drm;

public final class x_2 {
  public static void a() {}
}
