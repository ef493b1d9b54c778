// Plain stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): a show reports shown, impression, the reward, then dismissed, on the main looper.
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class RewardedAd {
    private RewardedAdEventListener listener;

    public void setAdEventListener(RewardedAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        // Always rewards and dismisses at once here.
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdShown();
            listener.onAdImpression(null);
            listener.onRewarded(new Reward() {
            });
            listener.onAdDismissed();
        });
    }
}
