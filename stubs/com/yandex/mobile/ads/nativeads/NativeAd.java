// Plain stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): binding writes the headline "Ad" into the title view given and reports the impression on the main looper.
package com.yandex.mobile.ads.nativeads;

import android.os.Handler;
import android.os.Looper;

public class NativeAd {
    private NativeAdEventListener listener;

    public void setNativeAdEventListener(NativeAdEventListener listener) {
        this.listener = listener;
    }

    public void bindNativeAd(NativeAdViewBinder binder) {
        // Fixed headline here, not the ad's own.
        if (binder.titleView != null) binder.titleView.setText("Ad");
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onImpression(null));
    }
}
