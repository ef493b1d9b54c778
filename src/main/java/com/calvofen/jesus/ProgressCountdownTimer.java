/*
 * Drives the splash loading bar in 50 ms steps when no splash ad is ready at start, and sends
 * message 7 when the time runs out or as soon as an ad becomes ready.
 */
package com.calvofen.jesus;

import app.ads.AdManager;
import app.util.CountDownTimer2;
import config.AdPlacements;

public final class ProgressCountdownTimer extends CountDownTimer2 {
	public final Launcher launcher;
	public final int maxProgress;

	public ProgressCountdownTimer(Launcher launcher, long millis, int maxProgress) {
		super(millis, 50L);
		this.maxProgress = maxProgress;
		this.launcher = launcher;
	}

	@Override
	public final void onFinish() {
		this.launcher.splashTimer = null;
		this.launcher.loadingProgress.setProgress(this.maxProgress);
		this.launcher.handler.sendEmptyMessage(7);
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		if (AdManager.isSplashReady(AdPlacements.splashPlacement)) {
			this.launcher.splashTimer.cancel();
			this.launcher.splashTimer = null;
			this.launcher.handler.sendEmptyMessage(7);
		}

		// Launcher passes progressDuration as both the time and maxProgress, so this is the
		// elapsed time: a max of 2000 with 1500 ms left gives 500.
		int timeElapsed = (int) (this.maxProgress - millisUntilFinished);
		this.launcher.loadingProgress.setProgress(timeElapsed);
	}
}
