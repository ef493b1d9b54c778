/*
 * Connects the AppLovin MAX SDK to the BaseMediation interface for interstitial, rewarded and
 * banner ads, while the splash and native methods do nothing and isNativeLoaded returns false.
 * Each load method creates an SDK ad object and attaches a listener that turns SDK events into
 * BaseCaller callbacks before it starts loading. The show methods display an ad only when the SDK
 * reports it ready. The banner is added to a container in the activity and retried after a delay
 * when a load fails, and recycle tears it down. A rewarded show clears isEarnedReward, the reward
 * callback sets it, and the hide event reads it to report 1 or -1 to the static reward caller.
 */
package android.coloring.tm.monetize;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public class MediationAppLovin implements BaseMediation {

    /**
     * Only the most recent interstitial is held, because each loadInterstitial replaces it;
     * showInterstitial and isInterstitialLoaded ignore their adUnit argument and act on this one.
     */
    private MaxInterstitialAd interstitialAd;
    private MaxRewardedAd rewardedAd;
    private MaxAdView adView;
    private CountDownTimer cdt;
    /**
     * Per-instance flag: showReward clears it, onUserRewarded sets it, and onAdHidden reads it to
     * choose the close code.
     */
    private boolean isEarnedReward = false;
    /**
     * Static, so it is shared by every MediationAppLovin instance; the latest showReward call
     * overwrites it.
     */
    private static BaseCaller mRewardCaller;

    public static void init(Context mContext) {
        // The mediation provider is set before initializeSdk runs, and the empty completion
        // listener means nothing here waits for initialization to finish.
        AppLovinSdk.getInstance( mContext ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( mContext, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
            }
        } );
    }

    private void loadBannerAd() {
        // After recycle sets adView to null, a pending delayed retry reaches this check and does
        // nothing.
        if (adView != null) {
            adView.loadAd();
        }
    }

    private void countDown() {
        // After 60000 ms (60 ignored ticks of 1000 ms), the timer tears the banner down through
        // recycle.
        cdt = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {}

            @Override
            public void onFinish() {
                recycle();
            }

        }.start();
    }

    @Override
    public void loadInterstitial(Activity activity, String adUnit, boolean limitEcpm, BaseCaller caller) {
        // A new ad object is built on every call, and its listener captures this call's caller and
        // adUnit.
        interstitialAd = new MaxInterstitialAd(adUnit, activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                if (caller != null) {
                    caller.onAdLoaded(adUnit);
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError maxError) {
                if (caller != null) {
                    // A load failure reaches the caller as code -1 with an empty message, and the
                    // SDK's message is only logged, and only when a caller exists.
                    caller.onAdError(-1, "");
                    Logger.d("interstitialAd onAdError:" + adUnitId + ", error:" + maxError.getMessage());
                }
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                if (caller != null) {
                    caller.onAdImpression(adUnit);
                }
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                if (caller != null) {
                    // An interstitial close always reports 1 as its result code.
                    caller.onAdClosed(adUnit, 1);
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                if (caller != null) {
                    caller.onAdError(-1, maxError.getMessage());
                }
            }
        });
        interstitialAd.loadAd();
    }

    @Override
    public void showInterstitial(Activity activity, String adUnit) {
        // When no ad is ready, the call returns without showing anything and without firing any
        // callback.
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd();
        }
    }

    @Override
    public boolean isInterstitialLoaded(String adUnit) {
        return interstitialAd != null && interstitialAd.isReady();
    }

    @Override
    public boolean isNativeLoaded(String adUnit) {
        return false;
    }

    @Override
    public void loadBanner(Activity activity, boolean limitEcpm, int adPlatform, String adUnit, BaseCaller caller) {
        try {
            // The adPlatform argument is used as the view ID of the container that receives the
            // banner.
            adView = new MaxAdView(adUnit, activity);
            adView.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdExpanded(final MaxAd maxAd) {}

                @Override
                public void onAdCollapsed(final MaxAd maxAd) {}

                @Override
                public void onAdLoaded(final MaxAd ad) {
                    adView.setVisibility(View.VISIBLE);
                    // Auto-refresh starts only after a successful load, and recycle stops it
                    // before destroying the view.
                    adView.startAutoRefresh();
                }

                @Override
                public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                    // retry loading the banner after a delay
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Each failure schedules one retry 50 * 1000 = 50000 ms later, and a
                            // retry that fails schedules another, so retries repeat until a load
                            // succeeds.
                            reloadBannerAd(MediationAppLovin.this);
                        }
                    }, 50 * 1000);
                }

                @Override
                public void onAdDisplayed(final MaxAd ad) {}

                @Override
                public void onAdHidden(final MaxAd ad) {}

                @Override
                public void onAdClicked(final MaxAd ad) {}

                @Override
                public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {}
            });

            int adHeight =  activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
            adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    adHeight));
            // If no view has this ID, addView throws, the catch prints the stack trace, and the
            // banner is never loaded.
            ViewGroup layoutAd = activity.findViewById(adPlatform);
            layoutAd.addView(adView);
            loadBannerAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void recycle() {
        try {
            // All four steps are skipped once adView is null, so a second recycle call does
            // nothing.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                adView.stopAutoRefresh();
                adView.destroy();
                adView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSplashInterstitial(Activity activity, String adUnit, boolean limitEcpm, BaseCaller caller) {
    }

    @Override
    public void showSplashInterstitial(Activity activity, String adUnit) {
    }

    @Override
    public void loadReward(Activity activity, boolean limitEcpm, String adUnit, BaseCaller caller) {
        rewardedAd = MaxRewardedAd.getInstance( adUnit, activity );
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onRewardedVideoStarted(final MaxAd maxAd) {
            }

            @Override
            public void onRewardedVideoCompleted(final MaxAd maxAd) {
            }

            @Override
            public void onUserRewarded(final MaxAd maxAd, final MaxReward maxReward) {
                // This runs before onAdHidden, which is where the flag is read.
                setEarnedReward(MediationAppLovin.this);
            }

            @Override
            public void onAdLoaded(MaxAd maxAd) {
                // Load results go to the caller passed to loadReward, while display, hide and
                // failure-to-display events go to the static reward caller.
                if (caller != null) {
                    caller.onAdLoaded(adUnit);
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError maxError) {
                if (caller != null) {
                    caller.onAdError(-1, maxError.getMessage());
                }
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                Logger.d("onAdDisplayed:"+ getRewardCaller());
                if (getRewardCaller() != null) {
                    getRewardCaller().onAdImpression(adUnit);
                }
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                Logger.d("onAdHidden："+ getRewardCaller() + ", isEarnedReward:" + isEarnedReward(MediationAppLovin.this));
                if (getRewardCaller() != null) {
                    // The close code is 1 when a reward was earned during this show and -1
                    // otherwise.
                    getRewardCaller().onAdClosed(adUnit, isEarnedReward(MediationAppLovin.this) ? 1 : -1);
                }
                // Clearing the caller stops later events from reaching a caller whose show has
                // already ended.
                mRewardCaller = null;
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                if (getRewardCaller() != null) {
                    getRewardCaller().onAdError(-1, maxError.getMessage());
                }
                mRewardCaller = null;
            }

        });
        rewardedAd.loadAd();
    }

    @Override
    public void showReward(Activity activity, String adUnit, BaseCaller caller) {
        // The flag is cleared before each show so that a reward from an earlier show does not
        // count for this one.
        this.isEarnedReward = false;
        // The caller is kept in a static field because the listener set in loadReward outlives
        // this call; display, hide and display-failure events go to the caller of the latest
        // showReward, not the caller passed to loadReward. Hide and display failure let it go.
        mRewardCaller = caller;
        // When the ad is not ready nothing is shown, but the caller stays stored until a later
        // hide or failure-to-display event clears it.
        if (rewardedAd.isReady()) {
            rewardedAd.showAd( adUnit );
        }
    }

    @Override
    public void loadNative(Activity activity, FrameLayout contentView, String adUnit, BaseCaller caller, int layoutId) {
    }

    @Override
    public void showNative(Activity activity, FrameLayout contentView, String adUnit, BaseCaller caller, int layoutId) {
    }

    /**
     * These static helpers take the instance as an argument, and the anonymous listeners call them
     * with MediationAppLovin.this.
     */
    public static void reloadBannerAd(MediationAppLovin mediationAppLovin) {
        mediationAppLovin.loadBannerAd();
    }

    public static MaxAdView getAdView(MediationAppLovin mediationAppLovin) {
        return mediationAppLovin.adView;
    }

    public static boolean isEarnedReward(MediationAppLovin mediationAppLovin) {
        return mediationAppLovin.isEarnedReward;
    }

    public static void setEarnedReward(MediationAppLovin mediationAppLovin) {
        mediationAppLovin.isEarnedReward = true;
    }

    public static BaseCaller getRewardCaller() {
        return mRewardCaller;
    }
}
