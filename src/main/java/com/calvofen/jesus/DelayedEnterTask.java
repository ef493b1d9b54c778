/*
 * Runs 500 ms after the splash progress ends and decides how to leave the splash. Nothing happens
 * while the privacy box is unticked or the policy dialog is showing; the checkbox and dismiss
 * listeners enter later in those cases. With a loaded ad in splash mode 1 for a non-VIP user,
 * entry waits for the interstitial's impression; otherwise it enters at once.
 */
package com.calvofen.jesus;

import android.coloring.tm.monetize.MediationCaller;

import config.AdConfigStore;
import config.AdPlacements;
import app.ads.AdManager;

public final class DelayedEnterTask implements Runnable
{
	public final Launcher launcher;

	public DelayedEnterTask(Launcher launcher) {
		this.launcher = launcher;
	}

	@Override
	public final void run() {
		if (this.launcher.privacyCheck.isChecked()) {
			if(this.launcher.adLoaded){
				if (this.launcher.dialog == null || !this.launcher.dialog.isShowing()) {
					boolean isMode = AdConfigStore.current().splashAdMode == 1;
					if (isMode && !app.util.AppUtils.isVip(launcher)) {
						// Enter only once the interstitial has been shown
						AdManager.showSplashInterstitial(launcher,
								AdPlacements.interPlacement, new MediationCaller() {
									@Override
									public void onAdImpression(String format) {
										super.onAdImpression(format);
										Launcher.markTimerDoneAndEnter(launcher);
									}
								});
					} else {
						Launcher.markTimerDoneAndEnter(launcher);
					}
				}
			}else if (this.launcher.dialog == null || !this.launcher.dialog.isShowing()) {
				Launcher.markTimerDoneAndEnter(launcher);
			}
		}
	}
}
