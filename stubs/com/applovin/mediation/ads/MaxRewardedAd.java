// Plain stand-in for AppLovin MAX (com.applovin:applovin-sdk): loads and shows as MaxFullscreenAd; every show gives the reward.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd extends MaxFullscreenAd<MaxRewardedAdListener> {
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        // Always new; MAX shares one per unit.
        return new MaxRewardedAd();
    }

    public void showAd(String placement) {
        present(() -> {
            listener.onRewardedVideoStarted(this);
            listener.onRewardedVideoCompleted(this);
            listener.onUserRewarded(this, new MaxReward() {
            });
        });
    }
}
