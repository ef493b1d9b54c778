// Plain stand-in for Yandex Mobile Ads internals (com.yandex.android:mobileads): a player state restored from a bundle.
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public class nh {
  public interface a_2 {
    nh fromBundle(Bundle bundle);
  }
}
