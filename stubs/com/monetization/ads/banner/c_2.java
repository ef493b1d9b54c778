// Plain stand-in for Yandex Mobile Ads internals (com.yandex.android:mobileads): a banner controller.
package com.monetization.ads.banner;

public class c_2 {
  public static void b(c_2 banner, com.yandex.mobile.ads.impl.z2_2 response) {}
}
