// Plain stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): a full-screen ad request, which holds nothing.
package com.yandex.mobile.ads.common;

public class AdRequestConfiguration {
    public static class Builder {
        /**
         * The ad unit is dropped here.
         */
        public Builder(String adUnitId) {
        }

        public AdRequestConfiguration build() {
            return new AdRequestConfiguration();
        }
    }
}
