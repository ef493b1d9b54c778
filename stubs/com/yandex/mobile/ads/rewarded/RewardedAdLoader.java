// Plain stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): a load reports a rewarded ad loaded on the main looper.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestConfiguration;

public class RewardedAdLoader {
    private RewardedAdLoadListener listener;

    public RewardedAdLoader(Context context) {
    }

    public void setAdLoadListener(RewardedAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        // Always loaded here; the SDK can fail.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new RewardedAd()));
    }
}
