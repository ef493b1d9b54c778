// Plain stand-in for Yandex Mobile Ads internals (com.yandex.android:mobileads): a constructor lookup.
package com.yandex.mobile.ads.impl;

import java.lang.reflect.Constructor;

public class qr {
  public static class a_2 {
    public interface a_3 {
      Constructor a();
    }
  }

  public static Constructor e() { return null; }
}
