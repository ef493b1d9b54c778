// Plain stand-in for AppLovin MAX (com.applovin:applovin-sdk): loads and shows as MaxFullscreenAd, with no reward.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends MaxFullscreenAd<MaxAdListener> {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void showAd() {
        present(() -> {
        });
    }
}
