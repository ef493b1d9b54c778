// Plain stand-in for AppLovin MAX (com.applovin:applovin-sdk): banner events, told loaded.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
