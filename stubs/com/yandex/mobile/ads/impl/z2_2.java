// Plain stand-in for Yandex Mobile Ads internals (com.yandex.android:mobileads): an ad response.
package com.yandex.mobile.ads.impl;

public class z2_2 {}
