// Stand-in for Yandex Mobile Ads internals (com.yandex.android:mobileads): the download manager.
package com.monetization.ads.exo.offline;

public class c_2 {
  public static void a(c_2 manager, com.yandex.mobile.ads.impl.y41 source, int code) {}
}
