// Plain stand-in for Yandex Mobile Ads internals (com.yandex.android:mobileads): a player state.
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public class gh1 {
  public static class b_2 {
    public static nh b(Bundle bundle) { return null; }
  }
}
