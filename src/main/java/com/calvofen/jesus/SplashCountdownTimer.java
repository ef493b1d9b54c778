/*
 * Fixed 3000 ms splash countdown used when an ad is already ready; it moves the bar in 50 ms steps
 * and sends message 7 at the end.
 */
package com.calvofen.jesus;

import app.util.CountDownTimer2;

public final class SplashCountdownTimer extends CountDownTimer2
{
	public final Launcher launcher;

	public SplashCountdownTimer(Launcher launcher, long millis) {
		super(millis, 50L);
		this.launcher = launcher;
	}

	@Override
	public final void onFinish() {
		this.launcher.splashTimer = null;
		this.launcher.loadingProgress.setProgress(3000);
		this.launcher.handler.sendEmptyMessage(7);
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		// This is the elapsed time: 2000 ms left sets 1000, and the bar clamps any value above its
		// max.
		this.launcher.loadingProgress.setProgress((int) (3000 - millisUntilFinished));
	}
}
