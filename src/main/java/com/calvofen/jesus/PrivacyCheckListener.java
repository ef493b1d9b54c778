/*
 * Enters the main page when the privacy box is ticked after the splash timer has ended. Ticking
 * while a timer runs does nothing here, because the timer's end path checks the box itself.
 * Unticking never acts.
 */
package com.calvofen.jesus;

import android.coloring.tm.monetize.MediationCaller;
import android.os.Handler;
import android.widget.CompoundButton;

import config.AdConfigStore;
import config.AdPlacements;
import app.ads.AdManager;

public final class PrivacyCheckListener implements CompoundButton.OnCheckedChangeListener {
	public final Launcher launcher;

	public PrivacyCheckListener(Launcher launcher) {
		this.launcher = launcher;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
		if (checked && this.launcher.splashTimer == null) {

			// With a splash ad ready and the dialog closed, the ad is shown (mode 1, non-VIP) and
			// entry follows 500 ms later; with the dialog open, nothing happens until it is
			// dismissed.
			if (AdManager.isSplashReady(AdPlacements.splashPlacement)) {

				if (this.launcher.dialog == null || !this.launcher.dialog.isShowing()) {

					boolean isMode = AdConfigStore.current().splashAdMode == 1;
					if (isMode && !app.util.AppUtils.isVip(launcher)) {
						AdManager.showSplashInterstitial(launcher,
								AdPlacements.interPlacement, new MediationCaller());
					}

					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							Launcher.markTimerDoneAndEnter(launcher);
						}
					}, 500);
				}

			} else {
				Launcher.markTimerDoneAndEnter(launcher);
			}
		}
	}
}
