// Plain stand-in for Yandex Mobile Ads internals (com.yandex.android:mobileads): a player state.
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public class rx0 {
  public static nh d(Bundle bundle) { return null; }
}
