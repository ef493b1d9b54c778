// Plain stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): a load error, which it never reports.
package com.yandex.mobile.ads.common;

public class AdRequestError {
    public String getDescription() {
        return "";
    }
}
