// Plain stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): the reward given on every rewarded show.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
