// Plain stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): a banner request, which holds nothing.
package com.yandex.mobile.ads.common;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
