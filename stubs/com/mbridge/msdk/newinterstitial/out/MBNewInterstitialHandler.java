// Stand-in for the Mintegral SDK (com.mbridge.msdk), not served: an interstitial that loads nothing.
package com.mbridge.msdk.newinterstitial.out;

public class MBNewInterstitialHandler {
  NewInterstitialListener listener;

  public MBNewInterstitialHandler(android.content.Context context, String placementId, String adUnitId) {}

  public void load() {}

  public void setInterstitialVideoListener(NewInterstitialListener listener) {
    this.listener = listener;
  }
}
