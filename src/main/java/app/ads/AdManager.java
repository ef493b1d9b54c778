/*
 * Central static entry point for ads: loading, readiness checks and showing of native,
 * interstitial, splash interstitial and rewarded ads through the APIMediation singleton. Each load
 * hands the mediation layer a retrying caller (InterstitialCaller, SplashRetryCaller,
 * RewardCaller) that reloads after failures. Show calls store the screen's callback in
 * pendingCaller, and the interstitial and splash callers forward impression and close events to it
 * and then clear it. When PackageUtils.isRussia is set, interstitial and reward placements are
 * replaced by russiaInterstitial or russiaReward. The load methods skip VIP users.
 */
package app.ads;

import android.app.Activity;
import android.coloring.tm.monetize.APIMediation;
import android.coloring.tm.monetize.AdRunEnvironment;
import android.coloring.tm.monetize.Logger;
import android.coloring.tm.monetize.MediationCaller;
import android.coloring.tm.monetize.PackageUtils;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.calvofen.jesus.Launcher;

import analytics.EventTracker;
import config.AdConfigStore;
import config.AdPlacements;
import app.util.AppUtils;

public final class AdManager {

    /**
     * Time in ms of the last closed interstitial or splash ad, set by the callers on close; it
     * starts at 0, so the first elapsed time is the whole clock value in seconds.
     */
    public static long lastAdTime;

    /**
     * Retry counter shared by InterstitialCaller and SplashRetryCaller; each retries while it is
     * at most 5, which allows six retries in total across both.
     */
    public static int interstitialFailCount = 0;

    /**
     * Reward retry counter, reset by RewardCaller when a reward loads.
     */
    public static int rewardFailCount = 0;

    /**
     * Native retry counter, also the multiplier for NativeRetryCaller's retry pause; reset on a
     * successful load.
     */
    public static int nativeFailCount = 0;
    /**
     * Callback of the most recent showNativeAd call; the shared listener and NativeRetryCaller
     * forward events to it, so a new call also redirects events from native ads shown earlier.
     */
    public static MediationCaller nativeCaller;
    /**
     * Created once and reused; it forwards each event to whatever nativeCaller is current when the
     * event arrives.
     */
    public static MediationCaller nativeListener;

    /**
     * Callback of the interstitial or splash currently being shown; set by the show methods and
     * cleared by the retry callers on close. A second show before the close replaces the first
     * callback.
     */
    public static MediationCaller pendingCaller;

    //展示原生广告
    public static void showNativeAd(Activity activity, FrameLayout container, int style, MediationCaller caller) {
        // A null container leaves everything unchanged; on test devices or when
        // PackageUtils.isShowNativeAd is false the container is hidden and no ad is requested.
        if (container == null) return;
        if (PackageUtils.isTestDevice) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        if (!PackageUtils.isShowNativeAd) {
            container.setVisibility(View.GONE);
            return;
        }

        // For VIP users the container stays visible but no ad is requested.
        container.setVisibility(View.VISIBLE);
        nativeCaller = caller;
        if (nativeListener == null) {
            nativeListener = new MediationCaller() {
                @Override
                public void onAdClick() {
                    super.onAdClick();
                    if (nativeCaller != null) {
                        nativeCaller.onAdClick();
                    }
                }

                @Override
                public void onAdImpression(String uuid) {
                    super.onAdImpression(uuid);
                    if (nativeCaller != null) {
                        nativeCaller.onAdImpression(uuid);
                    }
                }

                @Override
                public void onAdError(int code, String message) {
                    super.onAdError(code, message);
                    if (nativeCaller != null) {
                        nativeCaller.onAdError(code, message);
                    }
                }

                @Override
                public void onAdLoaded(String uuid) {
                    super.onAdLoaded(uuid);
                    if (nativeCaller != null) {
                        nativeCaller.onAdLoaded(uuid);
                    }
                }

                @Override
                public void onAdClosed(String uuid, int code) {
                    super.onAdClosed(uuid, code);
                    if (nativeCaller != null) {
                        nativeCaller.onAdClosed(uuid, code);
                    }
                }
            };
        }
        if (!AppUtils.isVip(activity))
            APIMediation.getIns().showNative(activity, container, AdPlacements.nativeAd, nativeListener, style);
    }

    /**
     * Wraps showNativeAd with a caller that logs native_show on impression and native_click on
     * click, both tagged with the placement; the placement only labels events, and the ad itself
     * always uses AdPlacements.nativeAd.
     */
    public static void showNativeAdWithTracking(Activity activity, FrameLayout container, int style, String placement) {
        showNativeAd(activity, container, style, new MediationCaller(){
            @Override
            public void onAdImpression(String uuid) {
                super.onAdImpression(uuid);
                EventTracker.instance.logEvent("native_show",placement);
                Logger.d("Native onAdImpression:" + placement);
            }

            @Override
            public void onAdClick() {
                super.onAdClick();
                EventTracker.instance.logEvent("native_click",placement);
            }
        });
    }
    public static void loadInterstitial(Activity activity, String placement) {
        if (activity == null) return;
        if (AppUtils.isVip(activity)) return;
        APIMediation.getIns().loadInterstitial(activity, 0, placement, new InterstitialCaller(activity, placement));
    }

    /**
     * preloadInterstitial and preloadEndInterstitial differ only in the placement used when
     * isRussia is false: interstitial versus endInterstitial.
     */
    public static void preloadInterstitial(Activity activity) {
        if (PackageUtils.isRussia) {
            loadInterstitial(activity, AdPlacements.russiaInterstitial);
        } else {
            loadInterstitial(activity, AdPlacements.interstitial);
        }
    }

    public static void preloadEndInterstitial(Activity activity) {
        if (PackageUtils.isRussia) {
            loadInterstitial(activity, AdPlacements.russiaInterstitial);
        } else {
            loadInterstitial(activity, AdPlacements.endInterstitial);
        }
    }

    public static void loadSplashInterstitial(Activity activity, int delay, String placement, MediationCaller caller) {
        if (activity == null) return;
        if (AppUtils.isVip(activity)) return;
        // The russiaInterstitial override happens before the caller is built, so that caller's
        // reloads and retries keep the same placement.
        if (PackageUtils.isRussia) placement = AdPlacements.russiaInterstitial;
        APIMediation.getIns().loadSplashInterstitial(activity, 0, placement, new SplashRetryCaller(activity, delay, placement, caller));
    }

    public static void loadReward(Activity activity, int delay, String placement) {
        if (AppUtils.isVip(activity)) return;
        // Each load gets a new RewardCaller carrying the same delay and placement, which it reuses
        // on retry.
        APIMediation.getIns().loadReward(placement, delay, activity, new RewardCaller(activity, delay, placement));
    }

    public static void preloadReward(Activity activity, String placement) {
        if (activity == null) return;
        if (PackageUtils.isRussia) {
            loadReward(activity, 0, AdPlacements.russiaReward);
        } else {
            loadReward(activity, 0, placement);
        }
    }

    public static boolean isRewardReady(String placement) {
        if (PackageUtils.isRussia) {
            return APIMediation.getIns().isRewardedVideoAvailable(AdPlacements.russiaReward);
        } else {
            return APIMediation.getIns().isRewardedVideoAvailable(placement);
        }
    }

    public static boolean isInterstitialReady(String placement) {
        if (PackageUtils.isRussia) {
            return APIMediation.getIns().isInterstitialLoaded(AdPlacements.russiaInterstitial);
        } else {
        return APIMediation.getIns().isInterstitialLoaded(placement);
    }
    }

    public static boolean isSplashReady(String placement) {
        String finalPlacement;
        if (PackageUtils.isRussia) {
            finalPlacement = AdPlacements.russiaInterstitial;
        } else {
            finalPlacement = placement;
        }
        return APIMediation.getIns().isSplashInterstitialLoaded(finalPlacement);
    }
    public static boolean shouldShowInterstitial(Context context, String placement) {
        // Elapsed whole seconds since the last close. For example, a close 45 000 ms ago gives 45;
        // with an interval of 60 the method returns false.
        long elapsedSeconds = (System.currentTimeMillis() - lastAdTime) / 1000;
        Logger.d("仅间隔:" + elapsedSeconds + " clickCount:" + Launcher.clickCount);
        if (elapsedSeconds < AdConfigStore.getInstance().interstitialInterval) return false;
        // At least two clicks are needed since the last show; the show methods reset
        // Launcher.clickCount to 0.
        if (Launcher.clickCount <= 1L) return false;
        if (PackageUtils.isRussia){
            return AdManager.isInterstitialReady(AdPlacements.russiaInterstitial) && !AppUtils.isVip(context);
        } else {
            return AdManager.isInterstitialReady(placement) && !AppUtils.isVip(context);
        }
    }

    public static void showSplashInterstitial(Activity activity, String placement, MediationCaller caller) {
        if (activity == null) return;
        if (PackageUtils.isRussia) placement = AdPlacements.russiaInterstitial;
        // pendingCaller is stored before showing so the splash caller can forward click,
        // impression and close to it.
        pendingCaller = caller;
        AdRunEnvironment.setAdSwitchEnable(false);
        APIMediation.getIns().showSplashInterstitial(activity, placement);
        Launcher.clickCount = 0;
    }

    /** Shows an interstitial when one is due, e.g. before a painting opens. */
    public static void showAd(Activity activity, String placement) {
        // Passing a plain MediationCaller keeps pendingCaller non-null, so the close still stamps
        // lastAdTime.
        if (shouldShowInterstitial(activity, placement)) {
            showInterstitial(activity, placement, new MediationCaller());
        }
    }

    public static void showInterstitial(Activity activity, String placement, MediationCaller caller) {
        // Neither readiness nor the interval is checked here; showAd does that first.
        pendingCaller = caller;
        AdRunEnvironment.setAdSwitchEnable(false);
        if (PackageUtils.isRussia) {
            APIMediation.getIns().showInterstitial(activity, AdPlacements.russiaInterstitial);
        } else {
            APIMediation.getIns().showInterstitial(activity, placement);
        }
        Launcher.clickCount = 0;
    }

    //播放奖励广告
    public static void showRewardAd(Activity activity, String placement, MediationCaller caller) {
        String rewardPlacement;
        if (PackageUtils.isRussia) {
            rewardPlacement = AdPlacements.russiaReward;
        } else {
            rewardPlacement = placement;
        }
        AdRunEnvironment.setAdSwitchEnable(false);
        // The reward gets its own listener, so this show leaves pendingCaller and lastAdTime
        // untouched.
        APIMediation.getIns().showReward(activity, rewardPlacement, new MediationCaller() {
            @Override
            public void onAdImpression(String uuid) {
                super.onAdImpression(uuid);
                if (caller != null) {
                    caller.onAdImpression(uuid);
                    // After an impression, loading of the next reward for the same resolved
                    // placement starts with delay 2000; this happens only when a caller was given.
                    loadReward(activity, 2000, rewardPlacement);
                }
            }

            @Override
            public void onAdError(int code, String message) {
                if (caller != null) {
                    caller.onAdError(code, message);
                }
            }

            @Override
            public void onAdClosed(String uuid, int code) {
                super.onAdClosed(uuid, code);
                if (caller != null) {
                    caller.onAdClosed(uuid, code);
                }
            }
        });
    }

}
