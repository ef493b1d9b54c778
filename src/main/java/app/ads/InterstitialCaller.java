/*
 * Callback handed to the mediation layer for each interstitial load. It forwards impression and
 * close events to AdManager.pendingCaller, records the close time used by the interval check,
 * reloads after every close, and retries failed loads until the shared failure counter runs out.
 */
package app.ads;

import android.app.Activity;
import android.coloring.tm.monetize.MediationCaller;

public final class InterstitialCaller extends MediationCaller {
    public final boolean enabled = true;

    public final Activity activity;
    public final MediationCaller delegate;
    public final String placement;

    public InterstitialCaller(Activity activity, String placement) {
        this.activity = activity;
        this.placement = placement;
        delegate = null;
    }

    @Override
    public void onAdClosed(String uuid, int code) {
        super.onAdClosed(uuid, code);
        if (delegate != null) {
            delegate.onAdClosed(uuid, code);
        }
        // Closing ends the show: pendingCaller is notified, lastAdTime is stamped, and the field
        // is cleared so that callback receives only one close.
        MediationCaller pendingCaller = AdManager.pendingCaller;
        if (pendingCaller != null) {
            pendingCaller.onAdClosed(uuid, code);
            AdManager.lastAdTime = System.currentTimeMillis();
            AdManager.pendingCaller = null;
        }
        if (enabled) {
            AdManager.loadInterstitial(activity, uuid);
        }
    }

    @Override
    public void onAdError(int code, String message) {
        if (enabled) {
            // While the counter is 0 to 5 the load is retried at once, six retries at most; after
            // that the error goes to the delegate.
            if (AdManager.interstitialFailCount <= 5) {
                AdManager.interstitialFailCount++;
                AdManager.loadInterstitial(activity, placement);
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
