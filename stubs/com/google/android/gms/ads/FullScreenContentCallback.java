// Plain stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): full-screen ad events, told shown, impression and dismissed.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdImpression() {
    }
}
