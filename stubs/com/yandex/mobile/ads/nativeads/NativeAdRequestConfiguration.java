// Plain stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): a native ad request, which holds nothing.
package com.yandex.mobile.ads.nativeads;

public class NativeAdRequestConfiguration {
    public static class Builder {
        /**
         * The ad unit is dropped here.
         */
        public Builder(String adUnitId) {
        }

        public NativeAdRequestConfiguration build() {
            return new NativeAdRequestConfiguration();
        }
    }
}
