// Stand-in for the Mintegral SDK (com.mbridge.msdk), not served: interstitial events.
package com.mbridge.msdk.newinterstitial.out;

public interface NewInterstitialListener {}
