package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.coloring.tm.monetize.APIMediation;
import android.coloring.tm.monetize.AdMobMediation;
import android.coloring.tm.monetize.BaseMediation;
import android.coloring.tm.monetize.MediationCaller;
import android.coloring.tm.monetize.NativeAdList;
import android.coloring.tm.monetize.PackageUtils;
import android.coloring.tm.monetize.R;
import android.coloring.tm.monetize.YandexMediation;
import android.os.Looper;
import android.widget.FrameLayout;

import com.calvofen.jesus.Launcher;
import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.util.AppUtils;
import app.util.PreferenceHelper;
import config.AdConfigStore;
import config.AdPlacements;

/** The ads as the screens call them, on the ad SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /**
     * JUnit builds a new instance per test, so each test gets a fresh activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Before
    public void freshPreferences() {
        // the helper keeps SharedPreferences across tests of this process; each test has new app data
        PreferenceHelper.preferencesCache.clear();
    }

    private void idle() {
        // Loads, shows and closes arrive as main-looper tasks, so asserts only hold after this
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRewardShownClosesWithTheReward() {
        AdManager.preloadReward(activity, AdPlacements.hintReward);
        idle();
        assertTrue(AdManager.isRewardReady(AdPlacements.hintReward));
        int[] closed = {0};
        AdManager.showRewardAd(activity, AdPlacements.hintReward, new MediationCaller() {
            @Override
            public void onAdClosed(String adUnit, int state) {
                closed[0] = state;
            }
        });
        idle();
        // State 1 is the close that carries the reward.
        assertEquals(1, closed[0]);
    }

    @Test
    public void aRewardShownIsLoadedAgainForItsOwnPlacement() {
        // on AppLovin the shown ad reports the placement it was loaded for, here the start's
        PackageUtils.isRussia = false;
        // The platform is static and shared by every test, so finally puts back 1.
        APIMediation.getIns().setMediationPlat(0);
        try {
            // Both caches are emptied so the only loaded ad is the one for the placement loaded
            // below.
            APIMediation.getRewardAdCache(APIMediation.getIns()).clear();
            APIMediation.getRewardAdCacheMap(APIMediation.getIns()).clear();
            AdManager.preloadReward(activity, AdPlacements.rewardPlacement);
            idle();
            AdManager.showRewardAd(activity, AdPlacements.hintReward, new MediationCaller());
            // Three seconds covers the close and the reload that follows it.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            // The reload is keyed by the placement that was shown, not the one the ad was loaded
            // for.
            assertTrue(APIMediation.getRewardAdCacheMap(APIMediation.getIns()).containsKey(AdPlacements.hintReward));
        } finally {
            APIMediation.getIns().setMediationPlat(1);
        }
    }

    @Test
    public void aRewardedAdShowsOnlyOnce() {
        AdMobMediation mediation = new AdMobMediation();
        mediation.loadReward(activity, false, AdPlacements.hintReward, new MediationCaller());
        idle();
        int[] closed = {0};
        String[] error = {null};
        MediationCaller caller = new MediationCaller() {
            @Override
            public void onAdClosed(String adUnit, int state) {
                closed[0]++;
            }

            @Override
            public void onAdError(int code, String message) {
                error[0] = message;
            }
        };
        mediation.showReward(activity, AdPlacements.hintReward, caller);
        idle();
        // The ad was consumed by the first show. This one must fail, not close a second time.
        mediation.showReward(activity, AdPlacements.hintReward, caller);
        idle();
        assertEquals(1, closed[0]);
        // The error message is the mediation name and the reason, joined by a colon.
        assertEquals("MediationAdMob:others", error[0]);
    }

    @Test
    public void anInterstitialWaitsForItsIntervalAndNeverShowsToAVip() {
        AdManager.loadInterstitial(activity, AdPlacements.interstitial);
        idle();
        // A click count of 2 and no earlier ad time open both gates before the first show.
        Launcher.clickCount = 2;
        AdManager.lastAdTime = 0;
        assertTrue(AdManager.shouldShowInterstitial(activity, AdPlacements.interstitial));

        AdManager.showAd(activity, AdPlacements.interstitial);
        idle();
        // shown and closed: the next one waits for the interval, even when loaded and clicked for
        Launcher.clickCount = 2;
        assertTrue(AdManager.isInterstitialReady(AdPlacements.interstitial));
        assertFalse(AdManager.shouldShowInterstitial(activity, AdPlacements.interstitial));
        // The interval is in seconds and lastAdTime in ms. With a 30 s interval this moves it back
        // 31000 ms.
        AdManager.lastAdTime -= (AdConfigStore.getInstance().interstitialInterval + 1) * 1000L;
        assertTrue(AdManager.shouldShowInterstitial(activity, AdPlacements.interstitial));

        // VIP wins even when the interval and clicks would allow an ad.
        AppUtils.setVip(activity);
        assertFalse(AdManager.shouldShowInterstitial(activity, AdPlacements.interstitial));
    }

    @Test
    public void anInterstitialShownIsNoLongerLoaded() {
        // Both mediations must drop an interstitial once it is shown.
        for (BaseMediation mediation : new BaseMediation[]{new AdMobMediation(), new YandexMediation()}) {
            mediation.loadInterstitial(activity, AdPlacements.interstitial, false, new MediationCaller());
            idle();
            assertTrue(mediation.isInterstitialLoaded(AdPlacements.interstitial));
            mediation.showInterstitial(activity, AdPlacements.interstitial);
            idle();
            assertFalse(mediation.isInterstitialLoaded(AdPlacements.interstitial));
        }
    }

    @Test
    public void anAppOpenAdShownIsLoadedAnew() {
        AdMobMediation mediation = new AdMobMediation();
        int[] loaded = {0};
        MediationCaller caller = new MediationCaller() {
            @Override
            public void onAdLoaded(String adUnit) {
                loaded[0]++;
            }
        };
        mediation.loadSplashInterstitial(activity, AdPlacements.splashPlacement, false, caller);
        idle();
        mediation.showSplashInterstitial(activity, AdPlacements.splashPlacement);
        idle();
        mediation.loadSplashInterstitial(activity, AdPlacements.splashPlacement, false, caller);
        idle();
        // Two loads mean the shown app-open ad did not block a fresh load.
        assertEquals(2, loaded[0]);
    }

    @Test
    public void aNativeAdIsReadyOnceOneIsCached() {
        // These caches are static and outlive earlier tests.
        NativeAdList.nativeAdCache.clear();
        NativeAdList.yandexNativeAdCache.clear();
        assertFalse(APIMediation.getIns().isNativeLoaded(AdPlacements.nativeAd));
        APIMediation.getIns().loadNative(activity, null, AdPlacements.nativeAd, new MediationCaller(), R.layout.browser_ad_unified);
        idle();
        assertTrue(APIMediation.getIns().isNativeLoaded(AdPlacements.nativeAd));
    }

    @Test
    public void aNativeAdReplacedInItsLayoutIsDestroyed() {
        // This selects the AdMob cache, which is the one filled below.
        PackageUtils.isRussia = false;
        boolean[] destroyed = {false};
        NativeAdList.nativeAdCache.clear();
        NativeAdList.nativeAdCache.add(new NativeAd(null) {
            @Override
            public void destroy() {
                destroyed[0] = true;
            }
        });
        FrameLayout container = new FrameLayout(activity);
        AdManager.showNativeAd(activity, container, R.layout.browser_ad_unified, new MediationCaller());
        idle();
        // The first show keeps its ad alive.
        assertFalse(destroyed[0]);
        AdManager.showNativeAd(activity, container, R.layout.browser_ad_unified, new MediationCaller());
        idle();
        // A second show into the same container destroys the ad it replaces.
        assertTrue(destroyed[0]);
    }

    @Test
    public void recyclingDuringANativeLoadDropsTheAd() {
        NativeAdList.yandexNativeAdCache.clear();
        YandexMediation mediation = new YandexMediation();
        mediation.loadNative(activity, null, AdPlacements.nativeAd, new MediationCaller(), R.layout.yandex_dialog_ad_unified);
        // Recycle comes before the load's result is delivered, so that result must not reach the
        // cache.
        mediation.recycle();
        idle();
        assertTrue(NativeAdList.yandexNativeAdCache.isEmpty());
    }
}
