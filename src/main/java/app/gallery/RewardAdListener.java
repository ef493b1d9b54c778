/*
 * Reacts to a rewarded-video ad shown for one painting. A close with result 1 records the painting
 * in RewardedPaintings and starts it through MyArtAdapter.startPlay, and other results are logged
 * as cancels. Errors trigger a new preload, and impressions are logged.
 */
package app.gallery;

import android.coloring.tm.monetize.MediationCaller;

import app.ads.AdManager;
import config.AdPlacements;
import app.store.RewardedPaintings;
import app.util.AppUtils;
import app.util.OneShotFlags;

/**
 * 激励视频广告监听器
 */
public final class RewardAdListener extends MediationCaller {

    public final MyArtAdapter host;
    public final String paintingId;
    public final String source;

    public RewardAdListener(MyArtAdapter host, String paintingId, String source) {
        this.host = host;
        this.paintingId = paintingId;
        this.source = source;
    }

    @Override
    public final void onAdClosed(String placementId, int result) {
        // Each override calls the MediationCaller base first, then adds its own handling.
        super.onAdClosed(placementId, result);
        if (result == 1) {
            RewardedPaintings.add(host.activity, paintingId);
            AppUtils.trackEvent("enter_by_reward");
            // Recording the painting and setting flag 1 both happen before startPlay is called
            // with true as its last argument.
            OneShotFlags.getInstance().setFlag(1);
            MyArtAdapter.startPlay(host, paintingId, source, true);
        } else {
            AppUtils.trackEventWithParam("pic_video_cancel", AdPlacements.rewardVideo);
        }
    }

    @Override
    public final void onAdError(int code, String msg) {
        super.onAdError(code, msg);
        // Starts a fresh preload of the same reward placement after a failure.
        AdManager.preloadReward(host.activity, AdPlacements.rewardVideo);
    }

    @Override
    public final void onAdImpression(String placementId) {
        super.onAdImpression(placementId);
        AppUtils.trackEventWithParam("pic_video_impression", AdPlacements.rewardVideo);
    }

}
