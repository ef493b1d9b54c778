// Plain stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): the reward of a rewarded ad, given on every show.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
