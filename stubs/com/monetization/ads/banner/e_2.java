// Plain stand-in for Yandex Mobile Ads internals (com.yandex.android:mobileads): a banner view.
package com.monetization.ads.banner;

public class e_2 {
  public static void a(e_2 banner, com.yandex.mobile.ads.impl.k5_2 error) {}
}
