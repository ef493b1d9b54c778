// Plain stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): the mediation callback of a native ad's video.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback {
    void onVideoComplete();
}
