// Plain stand-in for AppLovin MAX (com.applovin:applovin-sdk): an ad, which holds nothing.
package com.applovin.sdk;

public interface AppLovinAd {
}
