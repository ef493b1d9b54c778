// Plain stand-in for Yandex Mobile Ads internals (com.yandex.android:mobileads): a player state.
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public class js {
  public static class d_2 {
    public static nh b(Bundle bundle) { return null; }
  }
}
