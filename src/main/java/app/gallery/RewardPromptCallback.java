/*
 * Handles the outcome of the reward prompt that LoadingDialog shows for a painting. When an ad is
 * ready, it shows the rewarded video with a RewardAdListener for the same painting and source.
 * When loading fails, it logs the failure, tells the user with a toast and starts a new preload,
 * and a closed prompt is only logged.
 */
package app.gallery;

import android.widget.Toast;

import app.ads.AdManager;
import config.AdPlacements;
import app.dialog.LoadingDialog;
import app.util.AppUtils;

import oshinoko.anime.coloring.paint.by.number.R;

/**
 * 激励视频弹窗回调
 */
public final class RewardPromptCallback implements LoadingDialog.RewardPopupListener {

    public final MyArtAdapter host;
    public final String paintingId;
    public final String source;

    public RewardPromptCallback(MyArtAdapter host, String paintingId, String source) {
        this.host = host;
        this.paintingId = paintingId;
        this.source = source;
    }

    @Override
    public final void onLoaded() {
        String placement = AdPlacements.rewardVideo;
        // paintingId and source pass through unchanged so the reward handler can start the same
        // painting.
        RewardAdListener listener = new RewardAdListener(host, paintingId, source);
        AdManager.showRewardAd(host.activity, placement, listener);
    }

    @Override
    public final void onFailed() {
        AppUtils.trackEventWithParam("pic_video_fail", "ad load failed:".concat(AdPlacements.rewardVideo));
        Toast.makeText(host.activity, R.string.video_loading, Toast.LENGTH_LONG).show();
        AdManager.preloadReward(host.activity, AdPlacements.rewardVideo);
    }

    @Override
    public final void onClosed() {
        AppUtils.trackEventWithParam("pic_video_popclose", AdPlacements.rewardVideo);
    }
}
