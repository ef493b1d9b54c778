// Plain stand-in for AppLovin MAX internals (com.applovin:applovin-sdk): an ad's settings.
package com.applovin.impl.sdk.ad;

public class f_2 {}
