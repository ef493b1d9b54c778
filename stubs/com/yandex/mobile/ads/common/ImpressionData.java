// Plain stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): impression data, which it never gives (impressions come with null).
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
