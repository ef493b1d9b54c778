/*
 * Native ad callback that retries failed loads after a growing pause and starts a new load after
 * each close, passing a fresh NativeRetryCaller each time. Every click, error, load and close is
 * also forwarded to AdManager.nativeCaller, the callback of the latest showNativeAd call.
 */
package app.ads;

import android.app.Activity;
import android.coloring.tm.monetize.APIMediation;
import android.coloring.tm.monetize.MediationCaller;
import android.os.Handler;

import config.AdPlacements;

public final class NativeRetryCaller extends MediationCaller {

    public final boolean enabled = true;

    public final Activity activity;
    public final int delay;
    public final MediationCaller delegate;

    public NativeRetryCaller(Activity activity, int delay, MediationCaller caller) {
        this.activity = activity;
        this.delay = delay;
        this.delegate = caller;
    }

    @Override
    public void onAdClick() {
        super.onAdClick();
        if (AdManager.nativeCaller != null) {
            AdManager.nativeCaller.onAdClick();
        }
    }

    @Override
    public void onAdError(int code, String message) {
        super.onAdError(code, message);
        if (enabled && AdManager.nativeFailCount <= 5) {
            AdManager.nativeFailCount++;
            // retry with a growing delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    APIMediation.getIns().loadNative(activity, null, AdPlacements.nativeAd, new NativeRetryCaller(activity, delay, delegate), delay);
                }
            }, AdManager.nativeFailCount * 1000L);
        } else {
            if (delegate != null) {
                delegate.onAdError(code, message);
            }
        }
        // The error reaches nativeCaller on every failure, including the ones that are retried.
        if (AdManager.nativeCaller != null) {
            AdManager.nativeCaller.onAdError(code, message);
        }
    }

    @Override
    public void onAdLoaded(String uuid) {
        super.onAdLoaded(uuid);
        // A successful load resets the counter, so later failures get the full six retries again,
        // starting from the 1 s pause.
        AdManager.nativeFailCount = 0;
        if (AdManager.nativeCaller != null) {
            AdManager.nativeCaller.onAdLoaded(uuid);
        }
    }

    @Override
    public void onAdClosed(String uuid, int code) {
        super.onAdClosed(uuid, code);
        if (enabled) {
            APIMediation.getIns().loadNative(activity, null, AdPlacements.nativeAd, new NativeRetryCaller(activity, delay, delegate), delay);
        }
        if (AdManager.nativeCaller != null) {
            AdManager.nativeCaller.onAdClosed(uuid, code);
        }
    }
}
