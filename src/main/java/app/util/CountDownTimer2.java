/*
 * Counts down to a finish time on the SystemClock.elapsedRealtime clock, calling onTick once per
 * interval and onFinish when the time is reached, all through messages on one Handler. start
 * records finishTime and posts the first message, and handleMessage reposts itself until the time
 * left reaches zero. cancel sets a flag and drops pending messages. Both cancel and handleMessage
 * lock on the timer, so a tick that is already running completes first, and any later message
 * returns without a callback.
 */
package app.util;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountDownTimer2 {
    public final long millisInFuture;
    public final long countDownInterval;
    /**
     * Read by each handled message; start clears it, so a cancelled timer can be started again.
     */
    public boolean cancelled = false;

    public CountDownTimer2(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public synchronized final void cancel() {
        cancelled = true;
        handler.removeMessages(MSG);
    }

    public abstract void onFinish();

    public abstract void onTick(long millisUntilFinished);

    public synchronized final void start() {
        cancelled = false;
        // A zero or negative duration calls onFinish synchronously inside start, and no message is
        // posted.
        if (millisInFuture <= 0) {
            onFinish();
            return;
        }
        finishTime = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(MSG));
    }

    private static final int MSG = 1;

    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            synchronized (CountDownTimer2.this) {
                if (cancelled) {
                    return;
                }
                final long millisLeft = finishTime - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    onFinish();
                } else {
                    // Example with a 1000 ms interval: if onTick takes 2300 ms, delay starts at
                    // -1300, and the loop raises it to -300 and then 700, so the next tick lands
                    // on the interval grid rather than firing late.
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);
                    // Skip ticks that were missed while onTick ran.
                    long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();
                    while (delay < 0) delay += countDownInterval;
                    // Less than one interval left: wait only until the finish time.
                    if (millisLeft < countDownInterval) delay = finishTime - SystemClock.elapsedRealtime();

                    // In the last partial interval the delay can be zero or negative; the message
                    // then runs at once, and that pass calls onFinish.
                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };
    /**
     * The absolute target time in elapsedRealtime milliseconds, set by start and compared on every
     * handled message.
     */
    public long finishTime;
}
