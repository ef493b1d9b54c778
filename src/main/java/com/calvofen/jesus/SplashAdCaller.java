/*
 * Load callback for the splash interstitial. It records the load in adLoaded and, while the
 * progress is still running, stops the timer, fills the bar and sends message 7 one second later.
 */
package com.calvofen.jesus;

import android.coloring.tm.monetize.Logger;
import android.coloring.tm.monetize.MediationCaller;

public final class SplashAdCaller extends MediationCaller {
	public final Launcher launcher;

	public SplashAdCaller(Launcher launcher) {
		this.launcher = launcher;
	}

	@Override
	public final void onAdLoaded(String format) {
		super.onAdLoaded(format);
		this.launcher.adLoaded = true;
		Logger.d("onAdLoaded   adLoaded:" + this.launcher.adLoaded + " hasEnterTimerFinish:" + this.launcher.enterTimerFinished);
		// An ad that loads after the progress ended (timer cleared) has nothing left to cut short.
		if (!this.launcher.enterTimerFinished && this.launcher.splashTimer != null) {
			this.launcher.splashTimer.cancel();
			this.launcher.splashTimer = null;
			this.launcher.loadingProgress.setProgress(this.launcher.loadingProgress.getMax());
			this.launcher.handler.sendEmptyMessageDelayed(7, 1000);
		}
	}
}
