// Plain stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): a show reports shown, impression, then dismissed, on the main looper.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private InterstitialAdEventListener listener;

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        // Dismisses at once here, not when the user closes it.
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdShown();
            listener.onAdImpression(null);
            listener.onAdDismissed();
        });
    }
}
