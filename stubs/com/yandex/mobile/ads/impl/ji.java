// Plain stand-in for Yandex Mobile Ads internals (com.yandex.android:mobileads): a listener.
package com.yandex.mobile.ads.impl;

public class ji {
  public interface a_2 {}
}
