// Plain stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): the sticky banner size.
package com.yandex.mobile.ads.banner;

import android.content.Context;

public class BannerAdSize {
    /**
     * Width is ignored here; the SDK sizes from it.
     */
    public static BannerAdSize stickySize(Context context, int width) {
        return new BannerAdSize();
    }
}
