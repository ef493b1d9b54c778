// Plain stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): full-screen ad load results, always loaded.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
