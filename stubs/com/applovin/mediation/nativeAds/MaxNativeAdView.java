// Plain stand-in for AppLovin MAX (com.applovin:applovin-sdk): its native ad view's click handler, which does nothing here.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    public static void b(MaxNativeAd ad, View view) {
    }
}
