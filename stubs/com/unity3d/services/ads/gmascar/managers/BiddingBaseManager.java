// Plain stand-in for Unity Ads internals (com.unity3d.ads:unity-ads): the bidding manager.
package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;

public class BiddingBaseManager {
  public static void a(BiddingBaseManager manager, BiddingSignals signals) {}
}
