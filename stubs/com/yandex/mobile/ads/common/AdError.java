// Plain stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): a show error, which it never reports.
package com.yandex.mobile.ads.common;

public class AdError {
    public String getDescription() {
        return "";
    }
}
