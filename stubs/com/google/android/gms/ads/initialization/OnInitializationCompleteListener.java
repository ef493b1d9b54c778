// Plain stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): told when initialization completes.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
