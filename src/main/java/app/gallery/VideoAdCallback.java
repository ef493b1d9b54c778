/*
 * Handles the loading popup shown when no ad was ready for a reward unlock. When an ad loads it
 * shows the reward ad with the same RewardAdCloseListener as the direct path; closing the popup
 * only logs an event; on failure it logs, shows a long toast and preloads the unlock reward
 * placement again.
 */
package app.gallery;

import android.app.Activity;
import android.widget.Toast;

import app.ads.AdManager;
import app.dialog.LoadingDialog;
import oshinoko.anime.coloring.paint.by.number.R;
import config.AdPlacements;
import app.util.AppUtils;

public final class VideoAdCallback implements LoadingDialog.RewardPopupListener {
    public final PaintListAdapter adapter;
    public final String itemId;
    public final String flag;

    public VideoAdCallback(PaintListAdapter adapter, String itemId, String flag) {
        this.adapter = adapter;
        this.itemId = itemId;
        this.flag = flag;
    }

    @Override
    public final void onClosed() {
        AppUtils.trackEventWithParam("pic_video_popclose", AdPlacements.unlockRewardPlacement);
    }

    @Override
    public final void onLoaded() {
        // The picture opens only through RewardAdCloseListener, as on the direct reward path.
        AdManager.showRewardAd(adapter.activity, AdPlacements.unlockRewardPlacement, new RewardAdCloseListener(adapter, itemId, flag));
    }

    @Override
    public final void onFailed() {
        AppUtils.trackEventWithParam("pic_video_fail", "ad load failed:" + AdPlacements.unlockRewardPlacement);
        Activity activity = adapter.activity;
        Toast.makeText(activity, R.string.video_loading, Toast.LENGTH_LONG).show();
        AdManager.preloadReward(activity, AdPlacements.unlockRewardPlacement);
    }
}
