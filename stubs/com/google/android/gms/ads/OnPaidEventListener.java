// Plain stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): paid events, of which it reports none.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
