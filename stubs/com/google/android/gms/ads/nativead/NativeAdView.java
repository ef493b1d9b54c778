// Plain stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): showing an ad writes its headline "Ad" into the headline view given and reports the impression on the main looper.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NativeAdView extends FrameLayout {
    private View headlineView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    /**
     * Google never fills the headline view; this stub writes Ad.
     */
    public void setNativeAd(NativeAd ad) {
        if (headlineView instanceof TextView) ((TextView) headlineView).setText("Ad");
        if (ad.listener != null) new Handler(Looper.getMainLooper()).post(ad.listener::onAdImpression);
    }
}
