/*
 * Adapts the Yandex Mobile Ads SDK to BaseMediation: it loads and shows banners, interstitials
 * (with a guarded splash variant), rewarded and native ads, and reports results to a BaseCaller.
 * Loaded interstitial and rewarded ads wait in fields until a show call uses and clears them, so a
 * show only works after a successful load. Native ads pass through the shared
 * NativeAdList.yandexNativeAdCache: loads without a container add to it, and showNative takes from
 * it and asks for a refill. The activity is held through a SoftReference that loadBanner and the
 * public loadNative set and recycle() clears. A failed banner retries itself every ten seconds.
 */
package android.coloring.tm.monetize;

import android.app.Activity;
import android.coloring.tm.monetize.utils.NativeAdViewUtils;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdEventListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

import java.lang.ref.SoftReference;

/**
 * An instance holds one interstitial slot, shared by the normal and splash loads, and one rewarded
 * slot; a later load result overwrites whatever the slot held.
 */
public class YandexMediation implements BaseMediation {

    private boolean isPad;
    /**
     * The private loadNative and banner() read this. It must be set and not null before a native
     * load starts, because the loader is built from its referent.
     */
    private SoftReference<Activity> activitySoftReference;
    /**
     * Replaced on every native load, so only the newest request's loader is kept here.
     */
    private NativeAdLoader mNativeAdLoader = null;

    /**
     * Replaced on each loadReward; the loaded ad itself lands in mRewardedAd.
     */
    @Nullable
    private RewardedAdLoader mRewardedAdLoader =  null;
    /**
     * Non-null means an interstitial is ready; both show methods clear it right after calling
     * show.
     */
    @Nullable
    private InterstitialAd mInterstitialAd =  null;
    @Nullable
    private InterstitialAdLoader mInterstitialAdLoader = null;
    /**
     * Reset at the start of showReward, set by onRewarded, and read at dismissal to pick 1 or -1.
     */
    private boolean isEarnedReward = false;
    /**
     * Kept so that retries from the failure handler request the same unit.
     */
    private String mBannerId;
    private LinearLayout mBannerParent;

    @Override
    public void loadBanner(Activity activity, boolean isPad, int bannerId, String ad_id,BaseCaller caller) {
        this.activitySoftReference = new SoftReference<>(activity);
        this.isPad = isPad;
        this.mBannerId = ad_id;
        // findViewById returns null when bannerId is not in the layout; banner() then returns
        // without loading anything.
        mBannerParent = ((Activity)activitySoftReference.get()).findViewById(bannerId);
        banner();
    }

    /**
     * Builds a new BannerAdView on every call, so each retry replaces the previous view instead of
     * reloading it.
     */
    private void banner() {
        try {
            // Either this return or, once recycle() has set the reference field to null, the catch
            // below ends the retry chain.
            if (activitySoftReference.get() == null || mBannerParent == null) {
                return;
            }

            final BannerAdView bannerAdView = new BannerAdView(activitySoftReference.get());

            // The height is fixed at 60dp converted to pixels, while the ad size below follows the
            // screen width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                             PackageUtils.dp2px(activitySoftReference.get(),60));

            bannerAdView.setLayoutParams(params);
            BannerAdSize adSize = getAdSize(activitySoftReference.get());
            bannerAdView.setAdSize(adSize);
            bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                    // Each failure schedules exactly one new attempt after 10 000 ms, so retries
                    // repeat for as long as loads keep failing. The no-argument Handler uses the
                    // looper of the thread running this callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            banner();
                        }
                    }, 10*1000);
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onLeftApplication() {

                }

                @Override
                public void onReturnedToApplication() {

                }

                @Override
                public void onImpression(@Nullable ImpressionData impressionData) {
                }
            });
            bannerAdView.setAdUnitId(mBannerId);
            final AdRequest adRequest = new AdRequest.Builder().build();
            bannerAdView.loadAd(adRequest);
            if (mBannerParent == null) return;
            // The view is attached right after the load request is sent, without waiting for
            // onAdLoaded. Clearing first leaves only the newest banner in the parent.
            mBannerParent.removeAllViews();
            mBannerParent.addView(bannerAdView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: widthPixels 1080 at density 2.75 gives 392.7, which rounds to a 393dp sticky size.
     */
    private BannerAdSize getAdSize(Activity activity) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        float screenWidthDp = displayMetrics.widthPixels / displayMetrics.density;
        return BannerAdSize.stickySize(activity,Math.round(screenWidthDp));
    }


    @Override
    public void loadInterstitial(Activity activity, String id, boolean isPad,BaseCaller caller) {
        try {
            SoftReference<Activity> activitySoftReference = new SoftReference<>(activity);
            mInterstitialAdLoader = new InterstitialAdLoader(activitySoftReference.get());
            mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                    setInterstitialAd(YandexMediation.this, interstitialAd);
                    Logger.d("AppOpenAd loaded");
                    isLoadingAd = false;
                    // The event listener is attached only after the load, so show events report to
                    // this call's caller and id.
                    getInterstitialAd(YandexMediation.this).setAdEventListener(new InterstitialAdEventListener() {
                        @Override
                        public void onAdShown() {

                        }

                        @Override
                        public void onAdFailedToShow(@NonNull AdError adError) {
                            if (caller!= null) caller.onAdError(-1,adError.getDescription());
                        }

                        @Override
                        public void onAdDismissed() {
                            // onAdClosed always gets 1 here; only the rewarded path can pass -1.
                            if (caller!= null) caller.onAdClosed(id,1);
                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onAdImpression(@Nullable ImpressionData impressionData) {
                            if (caller!= null) caller.onAdImpression(id);
                        }
                    });
                    if (caller!= null) {
                        caller.onAdLoaded(id);
                        Logger.d("mInterstitialAd onAdSuccess:"+id);
                    }
                }

                @Override
                public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                    isLoadingAd = false;
                    // A load failure reports -1 with an empty message; the SDK's description goes
                    // only to the log.
                    if (caller!= null) caller.onAdError(-1,"");
                    Logger.d("AppOpenAd onAdError:" + adRequestError.getDescription());
                }
            });
            final AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(id).build();
            mInterstitialAdLoader.loadAd(adRequestConfiguration);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void loadNative(Activity activity, FrameLayout adContainer, String adId,BaseCaller caller, int layoutId) {
        activitySoftReference = new SoftReference<>(activity);
        loadNative(adContainer, adId, layoutId,caller);
    }

    @Override
    public void loadReward(Activity activity, boolean isPad, String ad_id,BaseCaller caller) {
        try {
            mRewardedAdLoader = new RewardedAdLoader(activity);
            mRewardedAdLoader.setAdLoadListener(new RewardedAdLoadListener() {
                @Override
                public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                    setRewardedAd(YandexMediation.this, rewardedAd);
                    if (caller!= null) caller.onAdLoaded(ad_id);
                }

                @Override
                public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                    // Error code -1 here, while native load failures use 1.
                    if (caller!= null) caller.onAdError(-1,adRequestError.getDescription());
                }
            });
            final AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(ad_id).build();
            mRewardedAdLoader.loadAd(adRequestConfiguration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSplashInterstitial(Activity activity, String id, boolean isPad, BaseCaller caller) {
        // Returns while a request is in flight or an interstitial is already held, and the caller
        // then gets no callback at all.
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        SoftReference<Activity> activitySoftReference = new SoftReference<>(activity);
        Logger.d("AppOpenAd loadSplashInterstitial");
        // Set before the request so that repeated calls return early. Both result callbacks clear
        // it, and a failure therefore allows a new attempt.
        isLoadingAd = true;
        mInterstitialAdLoader = new InterstitialAdLoader(activity);
        mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                setInterstitialAd(YandexMediation.this, interstitialAd);
                Logger.d("AppOpenAd loaded");
                isLoadingAd = false;
                getInterstitialAd(YandexMediation.this).setAdEventListener(new InterstitialAdEventListener() {
                    @Override
                    public void onAdShown() {

                    }

                    @Override
                    public void onAdFailedToShow(@NonNull AdError adError) {
                        if (caller!= null) caller.onAdError(-1,adError.getDescription());
                    }

                    @Override
                    public void onAdDismissed() {
                        if (caller!= null) caller.onAdClosed(id,1);
                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdImpression(@Nullable ImpressionData impressionData) {
                        if (caller!= null) caller.onAdImpression(id);
                    }
                });
                if (caller!= null) {
                    caller.onAdLoaded(id);
                    Logger.d("mInterstitialAd onAdSuccess:"+id);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                isLoadingAd = false;
                if (caller!= null) caller.onAdError(-1,"");
                Logger.d("AppOpenAd onAdError:" + adRequestError.getDescription());
            }
        });
        final AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(id).build();
        mInterstitialAdLoader.loadAd(adRequestConfiguration);
    }

    @Override
    public void recycle() {
        activitySoftReference = null;
        mBannerParent = null;
    }

    @Override
    public boolean isNativeLoaded(String ad_id) {
        // True when any ad is cached in the shared Yandex native cache, whatever the id.
        return !NativeAdList.yandexNativeAdCache.isEmpty();
    }


    @Override
    public boolean isInterstitialLoaded(String ad_id) {
        // Shares its slot with the splash load, so it also reports true for a splash interstitial.
        return mInterstitialAd != null;
    }

    @Override
    public void showInterstitial(Activity activity,String ad_id) {
        // Showing does nothing when no ad is held, and no callback fires in that case. A shown ad
        // is spent, so it is let go.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
            mInterstitialAd = null;
        }
    }

    @Override
    public void showNative(Activity activity,FrameLayout adContainer, String adId, BaseCaller caller, int layoutId) {
        if (activity == null) return;
        if (NativeAdList.yandexNativeAdCache.isEmpty()) {
            loadNative(activity, adContainer, adId, caller, layoutId);
        } else {
            // Inflated with no parent; the layout's root must be a NativeAdView or this cast
            // throws.
            NativeAdView view = (NativeAdView) activity.getLayoutInflater().inflate(layoutId, null);
            NativeAd loadedAd = NativeAdList.yandexNativeAdCache.poll();
            // The listener is set at show time, so clicks and impressions go to this call's caller
            // and adId, whoever loaded the ad.
            loadedAd.setNativeAdEventListener(new NativeAdEventListener() {
                @Override
                public void onAdClicked() {
                    if (caller != null) caller.onAdClick();
                }

                @Override
                public void onLeftApplication() {

                }

                @Override
                public void onReturnedToApplication() {

                }

                @Override
                public void onImpression(@Nullable ImpressionData impressionData) {
                    if (caller != null) caller.onAdImpression(adId);
                }
            });

            NativeAdViewUtils.INSTANCE.populateUnifiedNativeAdView(loadedAd,view);
            adContainer.removeAllViews();
            adContainer.addView(view);
            adContainer.setVisibility(View.VISIBLE);
            // The refill passes a null container so its ad goes to the cache. Its load callback
            // sends onAdLoaded to this same caller as well.
            loadNative(activity, null, adId,caller, layoutId);
        }
    }

    @Override
    public void showReward(Activity activity,String ad_id, BaseCaller caller) {
        // Reset before the show so that a reward from an earlier show cannot carry over into this
        // dismissal.
        isEarnedReward = false;
        if (mRewardedAd != null && activity != null) {
            mRewardedAd.setAdEventListener(new RewardedAdEventListener() {
                @Override
                public void onAdShown() {

                }

                @Override
                public void onAdFailedToShow(@NonNull AdError adError) {
                    if (caller!= null) caller.onAdError(-1,adError.getDescription());
                }

                @Override
                public void onAdDismissed() {
                    // Gives 1 only if onRewarded fired before dismissal, otherwise -1.
                    if (caller!= null) caller.onAdClosed(ad_id,isEarnedReward?1:-1);
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdImpression(@Nullable ImpressionData impressionData) {
                    if (caller!= null) caller.onAdImpression(ad_id);
                }

                @Override
                public void onRewarded(@NonNull Reward reward) {
                    setEarnedReward(YandexMediation.this);
                }
            });
            mRewardedAd.show(activity);
            // Cleared at once, so a second showReward before a new load reports the "others"
            // error.
            mRewardedAd = null;
        } else if (activity == null) {
            caller.onAdError(-1,"MediationAdMob:activity is null");
        } else {
            caller.onAdError(-1,"MediationAdMob:others");
        }
    }

    @Override
    public void showSplashInterstitial(Activity activity, String id) {
        // Uses the same slot as showInterstitial but has no caller, so a failed show or a
        // dismissal is reported only through the listener attached at load time.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
            mInterstitialAd = null;
        }
    }

    /**
     * Called with a container to show the ad directly, or with null to fill the cache. Failures
     * report code 1 with an empty message.
     */
    private void loadNative(FrameLayout adContainer, String adId, int nativeLayout, BaseCaller caller) {
        mNativeAdLoader = new NativeAdLoader(activitySoftReference.get());
        mNativeAdLoader.setNativeAdLoadListener(new NativeAdLoadListener() {
            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                if (caller != null) caller.onAdError(1,"");
            }

            @Override
            public void onAdLoaded(@NonNull NativeAd nativeAd) {

                if (caller != null) caller.onAdLoaded(adId);
                // The activity is held only softly, and recycle() drops the reference, so either
                // may already be cleared here. The ad is then neither shown nor cached, and no
                // refill request is made.
                if (activitySoftReference == null || activitySoftReference.get() == null) return;
                if (activitySoftReference.get().isDestroyed()) return;
                // Without a container the ad is cached for a later showNative call
                if (adContainer == null) {
                    NativeAdList.yandexNativeAdCache.add(nativeAd);
                } else {
                    NativeAdView view = (NativeAdView) activitySoftReference.get().getLayoutInflater().inflate(nativeLayout,null);
                    NativeAdViewUtils.INSTANCE.populateUnifiedNativeAdView(nativeAd,view);
                    adContainer.removeAllViews();
                    adContainer.addView(view);
                    adContainer.setVisibility(View.VISIBLE);
                }
                // Requests again while the cache holds two or fewer ads. Example: from an empty
                // cache, null-container loads reach sizes 1, 2 and 3, and the chain stops at 3. A
                // load with a container leaves the size unchanged, so it always requests at least
                // one refill when the size is two or less.
                if (NativeAdList.yandexNativeAdCache.size() <=2) {
                    requestNativeAd(YandexMediation.this, adId, nativeLayout,caller);
                }
            }
        });
        NativeAdRequestConfiguration config = new NativeAdRequestConfiguration.Builder(adId).build();
        mNativeAdLoader.loadAd(config);
    }

    /**
     * Always passes a null container, so whatever it loads is cached instead of shown.
     */
    public static void requestNativeAd(YandexMediation mediation, String ad_id,int layouId,BaseCaller caller) {
        mediation.loadNative(null,ad_id,layouId,caller);
    }

    /**
     * The completion listener is empty, so nothing here waits for initialization before loads are
     * made.
     */
    public static void init(Context context) {
        MobileAds.initialize(context, new InitializationListener() {
            @Override
            public void onInitializationCompleted() {

            }
        });
    }

    /**
     * Same test as isInterstitialLoaded; the splash guard treats any held interstitial as already
     * available.
     */
    private boolean isAdAvailable() {
        return mInterstitialAd !=null;
    }



    /**
     * Set only by loadSplashInterstitial, and cleared by the result callbacks of both interstitial
     * loads.
     */
    boolean isLoadingAd = false;

    public static SoftReference getActivitySoftReference(YandexMediation mediation) {
        return mediation.activitySoftReference;
    }

    public static boolean isEarnedReward(YandexMediation mediation) {
        return mediation.isEarnedReward;
    }

    /**
     * Only ever sets true; the reset to false happens in showReward.
     */
    public static void setEarnedReward(YandexMediation mediation) {
        mediation.isEarnedReward = true;
    }

    /**
     * Called from the load listeners so that the outer instance's slot is written, replacing any
     * ad still held.
     */
    public static void setInterstitialAd(YandexMediation mediation, InterstitialAd amobInterstitialAd) {
        mediation.mInterstitialAd = amobInterstitialAd;
    }

    public static InterstitialAd getInterstitialAd(YandexMediation mediation) {
        return mediation.mInterstitialAd;
    }

    /**
     * Overwrites any rewarded ad not yet shown.
     */
    public static void setRewardedAd(YandexMediation mediation, RewardedAd amobRewardedAd) {
        mediation.mRewardedAd = amobRewardedAd;
    }

    /**
     * Starts another banner() attempt with the stored parent and id, so loadBanner must have run
     * first.
     */
    public static void reloadBanner(YandexMediation mediation) {
        mediation.banner();
    }

    /**
     * Written by setRewardedAd on a successful load, and cleared after showReward calls show.
     */
    private RewardedAd mRewardedAd =  null;
}
