package com.calvofen.jesus;

import java.util.TimerTask;

/**
 * Starts loading phase two from the Timer thread: the progress timer needs the UI thread's
 * Looper, so it is built and started there.
 */
public final class AreaTimerTask extends TimerTask {
	public final PlayArea playArea;
	public final long delay;

	public AreaTimerTask(PlayArea playArea, long delay) {
		this.playArea = playArea;
		this.delay = delay;
	}

	@Override
	public final void run() {
		// delay goes to GameProgressTimer unchanged, and each run replaces progressTimer with a
		// new timer.
		this.playArea.runOnUiThread(() -> {
			this.playArea.progressTimer = new GameProgressTimer(this.playArea, this.delay);
			this.playArea.progressTimer.start();
		});
	}
}
