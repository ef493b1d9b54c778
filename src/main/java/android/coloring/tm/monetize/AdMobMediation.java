/*
 * Loads and shows Google Mobile Ads banner, app-open, interstitial, rewarded and native ads behind
 * the BaseMediation methods, and reports load, impression, close and error events to the
 * BaseCaller passed with each call. Full-screen ads follow a load-then-show order: a load callback
 * stores the ad in a field, the matching show method plays it and clears the field, and
 * isInterstitialLoaded only tests that field. Native ads go either straight into a given
 * FrameLayout or into the shared NativeAdList cache, which showNative drains and each successful
 * load refills. Paid events are forwarded to AdRevenueTracker.
 */
package android.coloring.tm.monetize;

import android.app.Activity;
import android.coloring.tm.monetize.utils.NativeAdViewUtils;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.lang.ref.SoftReference;

import app.util.AdRevenueTracker;

/**
 * Adapter from BaseMediation onto the Google Mobile Ads SDK. It holds at most one app-open, one
 * interstitial and one rewarded ad at a time; each successful load replaces the held ad, and
 * each is let go once shown, as a full-screen ad shows only once.
 */
public class AdMobMediation implements BaseMediation {
    /**
     * Shared by banner() and the native loader; loadBanner and loadNative each overwrite it with
     * their own activity, and recycle clears it, so whichever call ran last decides the activity
     * both use.
     */
    private SoftReference<Activity> activitySoftReference;
    /**
     * Held app-open ad; isAdAvailable reads it and showSplashInterstitial clears it after showing.
     */
    private AppOpenAd appOpenAd;
    /**
     * Last loaded interstitial, whatever ad unit id it came from; a failed load also sets it to
     * null.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Last loaded rewarded ad; showReward plays it once and then clears it.
     */
    private RewardedAd adRewardLoader;
    /**
     * These banner settings are kept by loadBanner so the delayed retry in banner() can rebuild
     * the view without the original arguments.
     */
    private String mBannerId;
    private boolean isPad;
    /**
     * Reset at the start of showReward and set by its reward listener; read on dismissal to choose
     * EARNED_REWARD or NOT_EARNED_REWARD.
     */
    private boolean isEarnedReward = false;
    private LinearLayout mBannerParent;
    private int nativeRetryCount = 0;

    @Override
    public boolean isInterstitialLoaded(String mInterstitialId) {
        return mInterstitialAd != null;
    }

    @Override
    public void loadSplashInterstitial(Activity activity, String mInterstitialId, boolean isPad, BaseCaller caller) {
        // Starts a load only if none is in flight and no app-open ad is held; otherwise it returns
        // without calling back the caller.
        if (!isLoadingAd && !isAdAvailable()) {
            SoftReference<Activity> reference = new SoftReference<>(activity);
            Logger.d("AppOpenAd loadSplashInterstitial");
            isLoadingAd = true;
            AdRequest request = new AdRequest.Builder().build();
            // Loaded with the application context and portrait orientation; the listener below
            // reports close with result 1 and impressions under the same id.
            AppOpenAd.load(
                    reference.get().getApplicationContext(), mInterstitialId, request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            Logger.d("AppOpenAd loaded");
                            appOpenAd = ad;
                            isLoadingAd = false;
                            // The content callback is bound at load time, so events from the later
                            // showSplashInterstitial reach this call's caller.
                            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    if (caller != null)
                                        caller.onAdError(-1, adError.getMessage());
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent();
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    if (caller != null)
                                        caller.onAdClosed(mInterstitialId, 1);
                                }

                                @Override
                                public void onAdImpression() {
                                    super.onAdImpression();
                                    if (caller != null)
                                        caller.onAdImpression(mInterstitialId);
                                }
                            });
                            if (caller != null) {
                                caller.onAdLoaded(mInterstitialId);
                                Logger.d("mInterstitialAd onAdSuccess:" + mInterstitialId);
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Clearing the flag lets the next call retry; the caller gets code -1
                            // with an empty message, and the SDK's message only goes to the log.
                            isLoadingAd = false;
                            if (caller != null)
                                caller.onAdError(-1, "");
                            Logger.d("AppOpenAd onAdError:" + loadAdError.getMessage());
                        }

                    });
        }
    }

    @Override
    public void loadInterstitial(Activity activity, String mAdId, boolean isPad, BaseCaller caller) {
        // Unlike the app-open load there is no in-flight guard, so overlapping loads each report
        // to their own caller and the last to finish is the one kept; an exception thrown while
        // starting the load is printed and the caller is not told.
        try {
            SoftReference<Activity> reference = new SoftReference<>(activity);
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(reference.get(), mAdId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    mInterstitialAd = null;
                    if (caller != null)
                        caller.onAdError(-1, "");
                }

                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    mInterstitialAd = interstitialAd;
                    // As with the app-open ad, the callback bound here carries this load's caller
                    // and mAdId into the events of a later showInterstitial; dismissal reports
                    // result 1.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            if (caller != null)
                                caller.onAdError(-1, adError.getMessage());
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            if (caller != null)
                                caller.onAdClosed(mAdId, 1);
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                            if (caller != null)
                                caller.onAdImpression(mAdId);
                        }
                    });
                    if (caller != null) {
                        caller.onAdLoaded(mAdId);
                        Logger.d("mInterstitialAd onAdSuccess:" + mAdId);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void loadBanner(Activity activity, boolean isPad, int layoutId, String mAdId, BaseCaller caller) {
        // Kept in fields because banner() takes no arguments and is re-run from the retry timer.
        this.activitySoftReference = new SoftReference<>(activity);
        this.isPad = isPad;
        this.mBannerId = mAdId;
        // Looks up the container in the given activity's views; if none has that id the field is
        // null and banner() does nothing.
        this.mBannerParent = activitySoftReference.get().findViewById(layoutId);
        banner();
    }

    /**
     * Builds a fresh BANNER-size AdView on each run and swaps it into mBannerParent at once,
     * before the ad has loaded, replacing whatever the container held, including an earlier failed
     * view.
     */
    private void banner() {
        try {
            if (activitySoftReference.get() == null || mBannerParent == null) {
                return;
            }
            AdView adView = new AdView(activitySoftReference.get());
            adView.setAdSize(AdSize.BANNER);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // retry the banner after 10 seconds
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            banner();
                        }
                    }, 10 * 1000);
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }
            });
            adView.setAdUnitId(mBannerId);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            if (mBannerParent == null) {
                return;
            }
            mBannerParent.removeAllViews();
            mBannerParent.addView(adView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only while an app-open load is in flight; both callbacks of loadSplashInterstitial
     * reset it.
     */
    boolean isLoadingAd = false;

    @Override
    public boolean isNativeLoaded(String id) {
        // The id is ignored; true when the shared cache holds any ad, whichever unit loaded it.
        return !NativeAdList.nativeAdCache.isEmpty();
    }

    @Override
    public void loadNative(Activity activity, FrameLayout onloadLayout, String mAdId, BaseCaller caller, int layoutId) {
        // Replaces the shared activity reference, which the loader and its callback read.
        activitySoftReference = new SoftReference<>(activity);
        loadNative(onloadLayout, mAdId, layoutId, caller);
    }

    /**
     * With onloadLayout null the loaded ad is queued in the cache; otherwise it is shown in that
     * layout. layoutId must inflate to a NativeAdView root, as the cast in the callback needs.
     */
    private void loadNative(FrameLayout onloadLayout, String finalAdUnitId, int layoutId, BaseCaller caller) {
        AdLoader.Builder builder = new AdLoader.Builder(activitySoftReference.get(), finalAdUnitId);

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                nativeRetryCount = 0;
                // If the activity has been reclaimed or destroyed, the ad is freed and the refill
                // chain stops here.
                if (activitySoftReference == null || activitySoftReference.get() == null
                        || activitySoftReference.get().isDestroyed()) {
                    nativeAd.destroy();
                    return;
                }
                // Each success then starts another cache load while the cache holds two or fewer
                // ads, so from an empty cache a load into a layout chains three more loads (cache
                // sizes 1, 2, 3) and stops at three; a failed load ends the chain.
                if (activitySoftReference != null) {
                    if (onloadLayout == null) {
                        NativeAdList.nativeAdCache.add(nativeAd);
                    } else {
                        NativeAdView nativeAdView = (NativeAdView) activitySoftReference.get().getLayoutInflater().inflate(layoutId, null);
                        // Paid-event tracking is attached only to ads shown here; cached ads get
                        // it in showNative when they are taken out.
                        nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(@NonNull AdValue adValue) {
                                AdRevenueTracker.instance.trackAdRevenue(adValue);
                            }
                        });
                        NativeAdViewUtils.INSTANCE.populateUnifiedNativeAdView(nativeAd, nativeAdView);
                        // the ad this layout showed before is done with
                        if (onloadLayout.getTag() instanceof NativeAd)
                            ((NativeAd) onloadLayout.getTag()).destroy();
                        onloadLayout.setTag(nativeAd);
                        onloadLayout.removeAllViews();
                        onloadLayout.addView(nativeAdView);
                        onloadLayout.setVisibility(View.VISIBLE);
                    }
                    // keep the cache filled
                    if (NativeAdList.nativeAdCache.size() <= 2)
                        loadNative(null, finalAdUnitId, layoutId, caller);
                }
            }
        });
        // Video in native ads starts muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);
        // These listener events go to the caller under finalAdUnitId; a failure reports code 1,
        // not the -1 used by the full-screen formats, and is not retried.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdImpression() {
                super.onAdImpression();
                if (caller != null)
                    caller.onAdImpression(finalAdUnitId);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Logger.d("xay---  loadNative onAdFailedToLoad:" + finalAdUnitId + ", " + loadAdError.getMessage());
                if (caller != null)
                    caller.onAdError(1, "");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (caller != null)
                    caller.onAdLoaded(finalAdUnitId);
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void loadReward(Activity activity, boolean isPad, String mAdId, BaseCaller caller) {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            // Loaded on the given activity; a load failure passes the SDK's message on, unlike the
            // interstitial and app-open loads.
            RewardedAd.load(activity, mAdId, adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    // A later successful load replaces any rewarded ad not yet shown.
                    adRewardLoader = ad;
                    if (caller != null) {
                        caller.onAdLoaded(mAdId);
                    }
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    if (caller != null) {
                        caller.onAdError(-1, adError.getMessage());
                    }
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showInterstitial(Activity activity, String mInterstitialId) {
        // With no held interstitial the call does nothing and no caller is told.
        if (mInterstitialAd != null) {
            mInterstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(@NonNull AdValue adValue) {
                    AdRevenueTracker.instance.trackAdRevenue(adValue);
                }
            });
            // Revenue tracking is attached again just before each show. The ad is spent once
            // shown, so it is let go and isInterstitialLoaded turns false.
            mInterstitialAd.show(activity);
            mInterstitialAd = null;
        }
    }

    @Override
    public void showNative(Activity activity, FrameLayout onloadLayout, String mAdId, BaseCaller caller, int layoutId) {
        if (activity != null) {
            // Cache hit: the ad taken from the cache is shown at once, and the loadNative call
            // below with a null layout sends one replacement into the cache, which then refills to
            // the same limit as in loadNative.
            if (!NativeAdList.nativeAdCache.isEmpty()) {
                NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(layoutId, null);
                NativeAd nativeAd = NativeAdList.nativeAdCache.poll();
                nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@NonNull AdValue adValue) {
                        AdRevenueTracker.instance.trackAdRevenue(adValue);
                    }
                });
                NativeAdViewUtils.INSTANCE.populateUnifiedNativeAdView(nativeAd, nativeAdView);
                if (onloadLayout.getTag() instanceof NativeAd)
                    ((NativeAd) onloadLayout.getTag()).destroy();
                onloadLayout.setTag(nativeAd);
                onloadLayout.removeAllViews();
                onloadLayout.addView(nativeAdView);
                onloadLayout.setVisibility(View.VISIBLE);
                loadNative(activity, null, mAdId, caller, layoutId);
                Logger.d("展示完成:" + mAdId);
            } else {
                // With an empty cache this is the only way the layout gets filled.
                loadNative(activity, onloadLayout, mAdId, caller, layoutId);
            }
        }
    }

    @Override
    public void showReward(Activity activity, String mAdId, BaseCaller caller) {
        // Reset before showing so that a reward from an earlier show cannot mark this one as
        // earned.
        isEarnedReward = false;
        if (adRewardLoader != null && activity != null) {
            // Callbacks are bound at show time, so this call's caller gets them; impression is
            // reported when the ad appears, and dismissal reports EARNED_REWARD (1) or
            // NOT_EARNED_REWARD (-1) from isEarnedReward.
            adRewardLoader.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    if (caller != null)
                        caller.onAdImpression(mAdId);
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    if (caller != null)
                        caller.onAdClosed(mAdId, isEarnedReward? EARNED_REWARD : NOT_EARNED_REWARD);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    if (caller != null)
                        caller.onAdError(-1, adError.getMessage());
                }
            });
            adRewardLoader.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(@NonNull AdValue adValue) {
                    AdRevenueTracker.instance.trackAdRevenue(adValue);
                }
            });
            adRewardLoader.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem reward) {
                    isEarnedReward = true;
                }
            });
            // Cleared right after show because the ad plays once; a new loadReward is needed
            // before the next showReward.
            adRewardLoader = null;
        } else if (activity == null)
            caller.onAdError(-1, "MediationAdMob:activity is null");
        else caller.onAdError(-1, "MediationAdMob:others");
    }

    @Override
    public void showSplashInterstitial(Activity activity, String mInterstitialId) {
        // Shows the held app-open ad once and drops it, so isAdAvailable turns false and the next
        // loadSplashInterstitial can load again; with none held nothing happens.
        if (appOpenAd != null) {
            appOpenAd.show(activity);
            appOpenAd = null;
        }
    }

    /**
     * Starts the Mobile Ads SDK; the completion listener only logs each adapter's status.
     */
    public static void init(Context context) {
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Logger.d("MediationAdMob:" + initializationStatus.getAdapterStatusMap());
            }
        });
    }

    /**
     * True while an app-open ad is held, loaded and not yet shown.
     */
    private boolean isAdAvailable() {
        return appOpenAd != null;
    }

    @Override
    public void recycle() {
        // Drops the activity and banner container references; the held full-screen ads and the
        // native cache stay as they are.
        activitySoftReference = null;
        mBannerParent = null;
    }

}
