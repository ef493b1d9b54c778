// Plain stand-in for Yandex Mobile Ads internals (com.yandex.android:mobileads): an initialization listener.
package com.yandex.mobile.ads.impl;

public interface qn {
  void onInitializationCompleted();
}
