// Plain stand-in for AppLovin MAX (com.applovin:applovin-sdk): base of its full-screen ads; a load reports loaded and makes it ready; a show reports displayed, the reward steps given, then hidden, on the main looper.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public abstract class MaxFullscreenAd<L extends MaxAdListener> implements MaxAd {
    protected L listener;
    private boolean ready;

    public void setListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            listener.onAdLoaded(this);
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Shows even when not ready; MAX reports display failure instead.
     */
    protected void present(Runnable rewardSteps) {
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdDisplayed(this);
            rewardSteps.run();
            listener.onAdHidden(this);
        });
    }
}
