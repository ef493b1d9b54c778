/*
 * Counts down in 30 ms steps, sending message 5001 with a progress value in arg1, then message
 * 6003 100 ms after finishing.
 */
package com.calvofen.jesus;

import android.os.Message;

import app.util.CountDownTimer2;

public final class GameProgressTimer extends CountDownTimer2 {
	public final PlayArea playArea;

	public GameProgressTimer(PlayArea playArea, long millis) {
		super(millis, 30L);
		this.playArea = playArea;
	}

	@Override
	public final void onFinish() {
		this.playArea.playHandler.sendEmptyMessageDelayed(6003, 100L);
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		Message message = Message.obtain();
		message.what = 5001;
		// Adds 50 to GameTimer's scale: 1500 ms left gives 50, 750 ms gives 75 and 0 gives 100.
		int progress = (int) ((1500L - millisUntilFinished) / 30L + 50L);
		message.arg1 = progress;
		this.playArea.playHandler.sendMessage(message);
	}
}
