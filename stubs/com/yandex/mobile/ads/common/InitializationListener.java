// Plain stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): told when initialization completes.
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
