// Plain stand-in for Yandex Mobile Ads internals (com.yandex.android:mobileads): a download progress listener.
package com.monetization.ads.exo.offline;

public class e_2 {
  public static void a(e_2 listener, long current, long remaining, long bitrate) {}
}
