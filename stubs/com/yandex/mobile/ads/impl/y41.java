// Stand-in for Yandex Mobile Ads internals (com.yandex.android:mobileads): a download progress source.
package com.yandex.mobile.ads.impl;

public class y41 {
  public interface b_2 {
    void a(y41 source, int code);
  }
}
