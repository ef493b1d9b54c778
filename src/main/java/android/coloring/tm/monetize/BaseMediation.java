/*
 * Contract the mediation adapters implement: for banner, app-open, interstitial, native and
 * rewarded ads it pairs load methods, which report back through a BaseCaller, with readiness
 * checks and show methods that play what was loaded. It also has recycle to drop held view
 * references.
 */
package android.coloring.tm.monetize;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * 写一个接口监听管理
  */
public interface BaseMediation {

    /**
     * Close results passed to BaseCaller.onAdClosed when a rewarded ad is dismissed.
     */
    int NOT_EARNED_REWARD = -1;
    int EARNED_REWARD = 1;

    //banner
    void loadBanner(Activity activity, boolean isPad, int layoutId, String adUnitId, BaseCaller caller);
    //inter
    boolean isInterstitialLoaded(String adUnitId);

    void loadSplashInterstitial(Activity activity, String mAdId, boolean isPad, BaseCaller callback);
    void loadInterstitial(Activity activity, String mAdId, boolean isPad, BaseCaller callback);

    void showInterstitial(Activity activity, String mAdId);
    void showSplashInterstitial(Activity activity, String mAdId);

    //native
    boolean isNativeLoaded(String adUnitId);

    void loadNative(Activity activity, FrameLayout onloadLayout, String mAdId, BaseCaller caller, int layoutId);
    void showNative(Activity activity, FrameLayout onloadLayout, String mAdId, BaseCaller caller, int layoutId);
    //reward
    void loadReward(Activity activity, boolean isPad, String mAdId, BaseCaller callback);
    void showReward(Activity activity, String mAdId, BaseCaller callback);

    void recycle();
}
