package android.coloring.tm.monetize.utils

import android.coloring.tm.monetize.R
import android.widget.TextView
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder

/** Binds a loaded native ad to the asset views of an ad layout. */
object NativeAdViewUtils {
    fun populateUnifiedNativeAdView(
        nativeAd: com.google.android.gms.ads.nativead.NativeAd,
        adView: com.google.android.gms.ads.nativead.NativeAdView
    ) {
        // The headline view is registered before setNativeAd so the ad is bound with it; it is the
        // only asset view set.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline))
        adView.setNativeAd(nativeAd)
    }

    fun populateUnifiedNativeAdView(
        nativeAd: com.yandex.mobile.ads.nativeads.NativeAd,
        adView: com.yandex.mobile.ads.nativeads.NativeAdView
    ) {
        // The same ad_headline view serves both ad types, bound here as the title.
        nativeAd.bindNativeAd(
            NativeAdViewBinder.Builder(adView).setTitleView(adView.findViewById<TextView>(R.id.ad_headline)).build()
        )
    }
}
