package com.calvofen.jesus;

import android.app.Activity;
import android.app.Application;
import android.coloring.tm.monetize.APIMediation;
import android.coloring.tm.monetize.AdApplication;
import android.coloring.tm.monetize.AdRunEnvironment;
import android.coloring.tm.monetize.MediationCaller;

import app.util.AppUtils;
import config.AdPlacements;

/** Shows an app-open ad when the user comes back from another app, and loads the next one. */
public final class AppSwitchManager implements AdApplication.ForegroundListener {
    public static final AppSwitchManager instance = new AppSwitchManager();

    public void init(Application application) {
        // Only one foreground listener is kept; this replaces any set before.
        AdApplication.foregroundListener = this;
    }

    @Override
    public void onForeground(Activity activity) {
        // A VIP user, or a switch flag that is off, gets no app-open ad.
        if (!AdRunEnvironment.adSwitchEnable || AppUtils.isVip(activity)) {
            return;
        }
        // Cleared first, so one return triggers at most one attempt until something enables the
        // flag again.
        AdRunEnvironment.setAdSwitchEnable(false);
        APIMediation mediation = APIMediation.getIns();
        if (mediation.isSplashOpenInterstitialLoaded(AdPlacements.splashPlacement)) {
            mediation.showSplashOpenInterstitial(activity, AdPlacements.splashPlacement);
        } else {
            // When nothing is loaded, no ad shows now; this only loads one for the next return.
            mediation.loadSplashOpenInterstitial(activity, 0, AdPlacements.splashPlacement, new MediationCaller());
        }
    }
}
