/*
 * onComplete picks the first available way to unlock the painting: a ready reward ad shown with
 * RewardAdListener, then a ready interstitial, then a loading dialog with RewardPromptCallback. In
 * the two fallback cases it also preloads an end interstitial and the second reward placement.
 * Playback through MyArtAdapter.startPlay happens inside these callbacks, never directly here.
 */
package app.gallery;

import android.coloring.tm.monetize.MediationCaller;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;
import analytics.EventTracker;
import app.store.RewardedPaintings;
import config.AdPlacements;
import app.dialog.BaseDialog;
import app.util.AppUtils;
import app.util.OneShotFlags;

/**
 * Runs when the user accepts watching a video to unlock a painting.
 */
public final class RewardVideoAction implements BaseDialog.Callback {
    public final MyArtAdapter adapter;
    public final String itemId;
    @Nullable public final String flag;

    public RewardVideoAction(MyArtAdapter adapter, String itemId, @Nullable String flag) {
        this.adapter = adapter;
        this.itemId = itemId;
        this.flag = flag;
    }

    @Override
    public final void onComplete() {
        EventTracker.instance.logEvent("pic_video_click", AdPlacements.rewardPlacement);
        if (AdManager.isRewardReady(AdPlacements.rewardPlacement)) {
            // Unlocking and playback are left to RewardAdListener; nothing is preloaded on this
            // path.
            AdManager.showRewardAd(adapter.activity, AdPlacements.rewardPlacement, new RewardAdListener(adapter, itemId, flag));
        } else {
            if (AdManager.isInterstitialReady(AdPlacements.interstitialPlacement)) {
                AdManager.showInterstitial(adapter.activity, AdPlacements.interstitialPlacement, new MediationCaller() {
                    @Override
                    public void onAdClosed(String placement, int ad_close_reward) {
                        super.onAdClosed(placement, ad_close_reward);
                        RewardedPaintings.add(adapter.activity, itemId);
                        AppUtils.trackEvent("enter_by_reward");
                        OneShotFlags.getInstance().setFlag(1);
                        MyArtAdapter.startPlay(adapter, itemId, flag, true);
                    }
                });
            } else {
                // The cast holds because MyArtAdapter's constructor takes a FragmentActivity.
                AppUtils.showLoadingDialog((FragmentActivity) adapter.activity, AdPlacements.rewardPlacement, new RewardPromptCallback(adapter, itemId, flag));
            }
            // These preloads run whichever fallback was taken, so a ready ad can be found next
            // time.
            AdManager.preloadEndInterstitial(adapter.activity);
            AdManager.preloadReward(adapter.activity, AdPlacements.secondRewardPlacement);
        }
    }
}
