package com.adcolony.sdk;

import app.dialog.WatchRewardAdDialog;
import app.util.PulseAnimator;

/** Merged runnable; kind 3 starts the watch-reward dialog's button pulse once it has shown a second. */
public final class ActionButtonPulseStarter implements Runnable {
    public final Object target;
    public final int kind;

    public ActionButtonPulseStarter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Whatever the kind, target must be a WatchRewardAdDialog, or the cast throws. Without an
     * action button nothing pulses.
     */
    @Override
    public void run() {
        WatchRewardAdDialog dialog = (WatchRewardAdDialog) target;
        if (dialog.actionButton != null) {
            PulseAnimator.startPulse(2500, dialog.actionButton);
        }
    }
}
