// Plain stand-in for AppLovin MAX (com.applovin:applovin-sdk): a native ad.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
