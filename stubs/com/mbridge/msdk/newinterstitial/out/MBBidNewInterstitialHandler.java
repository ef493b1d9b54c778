// Stand-in for the Mintegral SDK (com.mbridge.msdk), not served: a bidding interstitial that loads nothing.
package com.mbridge.msdk.newinterstitial.out;

public class MBBidNewInterstitialHandler {
  NewInterstitialListener listener;

  public MBBidNewInterstitialHandler(android.content.Context context, String placementId, String adUnitId) {}

  public void loadFromBid(String token) {}

  public void setInterstitialVideoListener(NewInterstitialListener listener) {
    this.listener = listener;
  }
}
