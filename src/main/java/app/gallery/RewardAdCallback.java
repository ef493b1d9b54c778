/*
 * Continues the reward unlock once WatchRewardAdDialog completes. If a reward ad is ready, it is
 * shown and its close goes to RewardAdCloseListener. Otherwise an interstitial is shown whose
 * close records the picture as rewarded and opens it, or, with no interstitial either, a loading
 * popup handled by VideoAdCallback. The adapter, item id and flag are carried through so startPlay
 * can open the right picture.
 */
package app.gallery;

import android.coloring.tm.monetize.MediationCaller;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;
import analytics.EventTracker;
import app.store.RewardedPaintings;
import app.dialog.BaseDialog;
import config.AdPlacements;
import app.util.AppUtils;
import app.util.OneShotFlags;

public final class RewardAdCallback implements BaseDialog.Callback {
    public final PaintListAdapter adapter;
    public final String itemId;
    public final String flag;

    public RewardAdCallback(PaintListAdapter adapter, String itemId, String flag) {
        this.adapter = adapter;
        this.itemId = itemId;
        this.flag = flag;
    }

    @Override
    public final void onComplete() {
        EventTracker.instance.logEvent("pic_video_click", AdPlacements.unlockRewardPlacement);
        if (AdManager.isRewardReady(AdPlacements.unlockRewardPlacement)) {
            PaintListAdapter paintListAdapter = adapter;
            AdManager.showRewardAd(paintListAdapter.activity, AdPlacements.unlockRewardPlacement, new RewardAdCloseListener(paintListAdapter, itemId, flag));
        } else {
            // no reward video ready: fall back to an interstitial or a loading popup
            if (AdManager.isInterstitialReady(AdPlacements.unlockInterstitialPlacement)) {
                AdManager.showInterstitial(adapter.activity, AdPlacements.unlockInterstitialPlacement, new MediationCaller() {
                    @Override
                    public final void onAdClosed(String placementId, int nextEvent) {
                        super.onAdClosed(placementId, nextEvent);
                        RewardedPaintings.add(RewardAdCallback.this.adapter.activity, itemId);
                        AppUtils.trackEvent("enter_by_reward");
                        OneShotFlags.getInstance();
                        OneShotFlags.setFlag(1);
                        PaintListAdapter.startPlay(RewardAdCallback.this.adapter, itemId, flag, true);
                    }
                });
            } else {
                PaintListAdapter paintListAdapter2 = adapter;
                AppUtils.showLoadingDialog((FragmentActivity) paintListAdapter2.activity, AdPlacements.unlockRewardPlacement, new VideoAdCallback(paintListAdapter2, itemId, flag));
            }
            // Both preloads run only when no reward ad was ready, right after the interstitial or
            // the loading popup has been started.
            AdManager.preloadEndInterstitial(adapter.activity);
            AdManager.preloadReward(adapter.activity, AdPlacements.rewardPreloadPlacement);
        }
    }
}
