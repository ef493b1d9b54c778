/*
 * Dialog callback for the watermark-removal prompt. Its onComplete plays the watermark rewarded ad
 * for the given Completed screen, passing a WatermarkAdListener that holds this callback.
 */
package com.calvofen.jesus;

import app.ads.AdManager;
import config.AdPlacements;
import app.dialog.BaseDialog;

public final class WatermarkAdCallback implements BaseDialog.Callback {
    public final Completed completed;

    public WatermarkAdCallback(Completed completed) {
        this.completed = completed;
    }

    @Override
    public final void onComplete() {
        AdManager.showRewardAd(completed, AdPlacements.watermarkReward, new WatermarkAdListener(this));
    }
}
