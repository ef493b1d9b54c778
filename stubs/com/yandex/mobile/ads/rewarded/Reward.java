// Plain stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): the reward given on every rewarded show.
package com.yandex.mobile.ads.rewarded;

public interface Reward {
}
