// Plain stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): names the view of a native ad that gets its headline.
package com.yandex.mobile.ads.nativeads;

import android.widget.TextView;

public final class NativeAdViewBinder {
    final TextView titleView;

    NativeAdViewBinder(Builder builder) {
        titleView = builder.titleView;
    }

    public static final class Builder {
        private TextView titleView;

        /**
         * The view is ignored in this stub.
         */
        public Builder(NativeAdView view) {
        }

        public Builder setTitleView(TextView view) {
            titleView = view;
            return this;
        }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder(this);
        }
    }
}
