/*
 * Interstitial callback used when loading ends with an ad: a close is only tracked, while an
 * impression schedules TutorialRunnable 500 ms later on the activity's handler to remove the
 * loading screen.
 */
package com.calvofen.jesus;

import android.coloring.tm.monetize.MediationCaller;

import app.util.AppUtils;

public final class TutorialAdCaller extends MediationCaller {
    public final PlayArea.PlayHandler playHandler;

    public TutorialAdCaller(PlayArea.PlayHandler playHandler) {
        this.playHandler = playHandler;
    }

    @Override
    public final void onAdClosed(String adUnit, int state) {
        super.onAdClosed(adUnit, state);
        AppUtils.trackEvent("ad_interstitial_enter");
    }

    @Override
    public final void onAdImpression(String adUnit) {
        super.onAdImpression(adUnit);
        playHandler.getArea().playHandler.postDelayed(new TutorialRunnable(this), 500L);
    }
}
