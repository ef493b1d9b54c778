// Plain stand-in for Yandex Mobile Ads internals (com.yandex.android:mobileads): the SDK's initialization.
package com.yandex.mobile.ads.impl;

public final class ba1 {
  public static void b() {}
}
