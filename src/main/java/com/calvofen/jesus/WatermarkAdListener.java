/*
 * Handles the watermark rewarded ad closing. It either clears the item's watermark preference and
 * flags on the Completed screen, reached through its callback, or logs a cancel. Impressions of
 * the ad are logged as well.
 */
package com.calvofen.jesus;

import android.coloring.tm.monetize.MediationCaller;
import android.view.View;

import config.AdPlacements;
import app.util.AppUtils;
import app.util.PreferenceHelper;

public final class WatermarkAdListener extends MediationCaller {
    public final WatermarkAdCallback callback;

    public WatermarkAdListener(WatermarkAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdClosed(String type, int error) {
        super.onAdClosed(type, error);
        WatermarkAdCallback cb = this.callback;
        // Only an error value of 1 removes the watermark and sets watermarkRemoved, so the next
        // save rewrites the files. Any other value is logged as a cancel.
        if (error == 1) {
            PreferenceHelper.putBoolean(cb.completed, cb.completed.itemId + "_watermark", false);
            cb.completed.watermarkEnabled = false;
            cb.completed.watermarkRemoved = true;
            cb.completed.watermarkView.setVisibility(View.GONE);
            AppUtils.trackEventWithParam("watermark_remove_success", cb.completed.itemId);
        } else {
            AppUtils.trackEventWithParam("video_cancel", AdPlacements.watermarkReward);
        }
    }

    @Override
    public final void onAdImpression(String placementId) {
        super.onAdImpression(placementId);
        AppUtils.trackEventWithParam("video_impression", AdPlacements.watermarkReward);
    }
}
