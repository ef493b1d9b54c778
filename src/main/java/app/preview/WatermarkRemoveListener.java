/*
 * Handles the confirm step of the watermark dialog: it shows the reward ad and, if the ad closes
 * with value 1, removes the watermark for this item and saves that choice. Setting forceRegenerate
 * makes the next save rewrite the image and video.
 */
package app.preview;

import android.coloring.tm.monetize.MediationCaller;
import android.view.View;

import app.ads.AdManager;
import config.AdPlacements;
import app.dialog.BaseDialog;
import app.util.AppUtils;
import app.util.PreferenceHelper;

/**
 * Callback for removing watermark after watching a reward ad.
 */
public final class WatermarkRemoveListener implements BaseDialog.Callback {

    public final PreviewDialog dialog;

    public WatermarkRemoveListener(PreviewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onComplete() {
        AdManager.showRewardAd(dialog.activity, AdPlacements.REWARD, new MediationCaller() {
            @Override
            public final void onAdClosed(String pos, int value) {
                super.onAdClosed(pos, value);
                // Any other close value leaves the preference, the dialog flags and the watermark
                // button unchanged.
                if (value == 1) {
                    // Writing false here makes onCreate hide the watermark the next time this item
                    // is previewed.
                    PreferenceHelper.putBoolean(dialog.activity, dialog.itemId + "_watermark", false);
                    dialog.watermarkActive = false;
                    dialog.forceRegenerate = true;
                    dialog.watermarkView.setVisibility(View.GONE);
                    AppUtils.trackEventWithParam("watermark_remove_success", dialog.itemId);
                }
            }
        });
    }
}
