/*
 * Drives a LoadingDialog's countdown. Each one-second tick shows the dialog's counter and
 * decrements it. As soon as AdManager reports the reward for key ready, the dialog is marked
 * rewarded, its listener gets onLoaded and the dialog is dismissed. When time runs out, the
 * listener gets onLoaded or onFailed depending on readiness at that moment.
 */
package app.dialog;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.ads.AdManager;

public final class AdCountdownTimer extends CountDownTimer {
    public final LoadingDialog owner;
    public final TextView label;
    public final String key;

    public AdCountdownTimer(LoadingDialog countdownDialog, long millisInFuture, TextView label, String key) {
        super(millisInFuture, 1000L);
        this.owner = countdownDialog;
        this.label = label;
        this.key = key;
    }

    @Override
    public final void onFinish() {
        var dialog = this.owner;
        if (dialog.listener != null) {
            if (AdManager.isRewardReady(this.key)) {
                dialog.rewarded = true;
                dialog.listener.onLoaded();
            } else {
                dialog.listener.onFailed();
            }
        }

        // The dialog is dismissed even when no listener is set.
        dialog.dismiss();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        var owner = this.owner;
        // Decrementing stops at zero. With countdown 3, the label reads 3, 2, 1 over three ticks
        // and then stays unchanged.
        if (owner.countdown != 0) {
            var countdownText = String.valueOf(owner.countdown);
            this.label.setText(countdownText);
            --owner.countdown;
        }

        if (owner.listener != null && AdManager.isRewardReady(this.key)) {
            owner.rewarded = true;
            owner.listener.onLoaded();
            owner.dismiss();
        }

    }
}
