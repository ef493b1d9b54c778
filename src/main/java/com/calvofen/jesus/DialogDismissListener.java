/*
 * When the privacy dialog closes with the box ticked, shows the splash interstitial in splash mode
 * 1 for non-VIP users and enters the main page 500 ms later, without waiting for the ad's
 * impression.
 */
package com.calvofen.jesus;

import android.coloring.tm.monetize.MediationCaller;
import android.content.DialogInterface;
import android.os.Handler;

import config.AdConfigStore;
import config.AdPlacements;
import app.ads.AdManager;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
	public final Launcher launcher;

	public DialogDismissListener(Launcher launcher) {
		this.launcher = launcher;
	}

	@Override
	public final void onDismiss(DialogInterface dialogInterface) {
		if (this.launcher.privacyCheck.isChecked()) {
			boolean isMode = AdConfigStore.current().splashAdMode == 1;
			if (isMode && !app.util.AppUtils.isVip(launcher)) {
				AdManager.showSplashInterstitial(launcher,
						AdPlacements.interPlacement, new MediationCaller());
			}

			// markTimerDoneAndEnter ignores calls after the first, so this has no effect if
			// another path already entered.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					Launcher.markTimerDoneAndEnter(launcher);
				}
			}, 500);
		}
	}
}
