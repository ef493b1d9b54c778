// Plain stand-in for Yandex Mobile Ads internals (com.yandex.android:mobileads): a DRM session reference.
package com.monetization.ads.exo.drm;

public class g_2 {
  public interface b_2 {
    void release();
  }
}
