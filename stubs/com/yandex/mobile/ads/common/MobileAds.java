// Plain stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): initialization completes on the main looper.
package com.yandex.mobile.ads.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    public static void initialize(Context context, InitializationListener listener) {
        // Completes at once here, doing no SDK setup.
        new Handler(Looper.getMainLooper()).post(listener::onInitializationCompleted);
    }
}
