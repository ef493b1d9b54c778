// Plain stand-in for Yandex Mobile Ads internals (com.yandex.android:mobileads): an ad error.
package com.yandex.mobile.ads.impl;

public class k5_2 {}
