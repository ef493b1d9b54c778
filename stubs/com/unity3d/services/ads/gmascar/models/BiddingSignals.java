// Plain stand-in for Unity Ads internals (com.unity3d.ads:unity-ads): bidding signals.
package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {}
