/*
 * Counts down in 30 ms steps, recording the time left in playArea.loadDelay and sending message
 * 5001 with a progress value in arg1.
 */
package com.calvofen.jesus;

import android.os.Message;

import app.util.CountDownTimer2;

public final class GameTimer extends CountDownTimer2 {
	public final PlayArea playArea;

	public GameTimer(PlayArea playArea, long millis) {
		super(millis, 30L);
		this.playArea = playArea;
	}

	@Override
	public final void onFinish() {
		// On finish, loadDelay is reset and 50 is sent, the top of this timer's scale.
		this.playArea.loadDelay = 0L;
		Message message = Message.obtain();
		message.what = 5001;
		message.arg1 = 50;
		this.playArea.playHandler.sendMessage(message);
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		Message message = Message.obtain();
		message.what = 5001;
		this.playArea.loadDelay = millisUntilFinished;
		// 1500 ms left gives 0, and 900 ms left gives (1500 - 900) / 30 = 20.
		int progress = (int) ((1500L - millisUntilFinished) / 30L);
		message.arg1 = progress;
		this.playArea.playHandler.sendMessage(message);
	}
}
