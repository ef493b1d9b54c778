/*
 * Splash interstitial load callback. It forwards click, impression and close to
 * AdManager.pendingCaller, stamps the close time, and reloads the splash after each close. Failed
 * loads are retried with the delay grown by 2000, sharing the interstitial failure counter with
 * InterstitialCaller. Load, close and final error events also go to the delegate passed to
 * loadSplashInterstitial.
 */
package app.ads;

import android.app.Activity;
import android.coloring.tm.monetize.MediationCaller;

public final class SplashRetryCaller extends MediationCaller {

    public final boolean enabled = true;

    public final Activity activity;
    public final MediationCaller delegate;
    public final String placement;
    public final int delay;

    public SplashRetryCaller(Activity activity, int delay, String placement, MediationCaller caller) {
        this.activity = activity;
        this.placement = placement;
        this.delay = delay;
        this.delegate = caller;
    }

    @Override
    public void onAdClick() {
        MediationCaller pendingCaller = AdManager.pendingCaller;
        if (pendingCaller != null) {
            pendingCaller.onAdClick();
        }
    }

    @Override
    public void onAdClosed(String uuid, int code) {
        super.onAdClosed(uuid, code);
        if (delegate != null) {
            delegate.onAdClosed(uuid, code);
        }
        // pendingCaller is notified only once per show: it is cleared after the close, and
        // lastAdTime is set for AdManager.shouldShowInterstitial.
        MediationCaller pendingCaller = AdManager.pendingCaller;
        if (pendingCaller != null) {
            pendingCaller.onAdClosed(uuid, code);
            AdManager.lastAdTime = System.currentTimeMillis();
            AdManager.pendingCaller = null;
        }
        if (enabled) {
            AdManager.loadSplashInterstitial(activity, delay, placement, delegate);
        }
    }

    @Override
    public void onAdError(int code, String message) {
        if (enabled) {
            // Retry delays grow from the original value: 0 becomes 2000, then 4000, and so on, for
            // at most six retries while the shared counter is 0 to 5.
            if (AdManager.interstitialFailCount <= 5) {
                AdManager.interstitialFailCount++;
                AdManager.loadSplashInterstitial(activity, delay + 2000, placement, delegate);
                return;
            }
        }
        if (delegate != null) {
            delegate.onAdError(code, message);
        }
    }

    @Override
    public void onAdImpression(String uuid) {
        super.onAdImpression(uuid);
        MediationCaller pendingCaller = AdManager.pendingCaller;
        if (pendingCaller != null) {
            pendingCaller.onAdImpression(uuid);
        }
    }

    @Override
    public void onAdLoaded(String uuid) {
        super.onAdLoaded(uuid);
        if (delegate != null) {
            delegate.onAdLoaded(uuid);
        }
    }
}
