/*
 * Handles reward-video events for a PaintListAdapter item. Closing the ad with index 1 records the
 * painting as rewarded, sets one-shot flag 1 and starts playback as coming from a video; any other
 * index only logs a cancel. Impressions are logged, and an error preloads the reward placement
 * again. Each override calls super first.
 */
package app.gallery;

import android.coloring.tm.monetize.MediationCaller;

import androidx.annotation.Nullable;

import app.ads.AdManager;
import app.store.RewardedPaintings;
import config.AdPlacements;
import app.util.AppUtils;
import app.util.OneShotFlags;

public final class RewardAdCloseListener extends MediationCaller {
    public final PaintListAdapter owner;
    public final String itemId;
    @Nullable public final String flag;

    public RewardAdCloseListener(PaintListAdapter owner, String itemId, @Nullable String flag) {
        this.owner = owner;
        this.itemId = itemId;
        this.flag = flag;
    }

    @Override public final void onAdClosed(String placement, int index) {
        super.onAdClosed(placement, index);
        // Only index 1 unlocks; for example, a close reported with index 0 logs "pic_video_cancel"
        // and plays nothing.
        if (index == 1) {
            RewardedPaintings.add(owner.activity, itemId);
            AppUtils.trackEvent("enter_by_reward");
            OneShotFlags.getInstance().setFlag(1);
            PaintListAdapter.startPlay(owner, itemId, flag, true);
        } else {
            AppUtils.trackEventWithParam("pic_video_cancel", AdPlacements.rewardPlacement);
        }
    }

    @Override
    public final void onAdImpression(String key) {
        super.onAdImpression(key);
        AppUtils.trackEventWithParam("pic_video_impression", AdPlacements.rewardPlacement);
    }

    @Override
    public final void onAdError(int code, String message) {
        super.onAdError(code, message);
        // Reloads a reward ad for the same placement so a later attempt can find one ready.
        AdManager.preloadReward(owner.activity, AdPlacements.rewardPlacement);
    }
}
