/*
 * Shows a native ad in the play screen's ads_native container when a timer fires, tagged with the
 * placement name "gamePage".
 */
package com.calvofen.jesus;

import android.widget.FrameLayout;

import java.util.TimerTask;

import app.ads.AdManager;
import oshinoko.anime.coloring.paint.by.number.R;

public final class AdLoadTask extends TimerTask {
	public final PlayArea playArea;

	public AdLoadTask(PlayArea playArea) {
		this.playArea = playArea;
	}

	@Override
	public final void run() {
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				FrameLayout nativeAdContainer =
						AdLoadTask.this.playArea.findViewById(R.id.ads_native);

				AdManager.showNativeAdWithTracking(playArea,
						nativeAdContainer, android.coloring.tm.monetize.R.layout.browser_ad_unified, "gamePage");
			}
		};

		// A TimerTask runs on the timer's background thread, so the view lookup and the ad display
		// are moved to the UI thread.
		this.playArea.runOnUiThread(runnable);
	}
}
