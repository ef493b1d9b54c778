package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.coloring.tm.monetize.MediationCaller;
import android.os.Looper;

import com.calvofen.jesus.Launcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.AppUtils;
import app.util.PreferenceHelper;
import config.AdConfigStore;
import config.AdPlacements;

/** The ads as the screens call them, on the ad SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Before
    public void freshPreferences() {
        // the helper keeps SharedPreferences across tests of this process; each test has new app data
        PreferenceHelper.preferencesCache.clear();
    }

    private void idle() {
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
        assertEquals(1, closed[0]);
    }

    @Test
    public void anInterstitialWaitsForItsIntervalAndNeverShowsToAVip() {
        AdManager.loadInterstitial2(activity, AdPlacements.interstitial);
        idle();
        Launcher.startTimeMillis = 2;
        AdManager.lastAdTime = 0;
        assertTrue(AdManager.shouldShowInterstitial(activity, AdPlacements.interstitial));

        AdManager.showAd(activity, AdPlacements.interstitial);
        idle();
        // shown and closed: the next one waits for the interval, even when loaded and clicked for
        Launcher.startTimeMillis = 2;
        assertTrue(AdManager.isInterstitialReady(AdPlacements.interstitial));
        assertFalse(AdManager.shouldShowInterstitial(activity, AdPlacements.interstitial));
        AdManager.lastAdTime -= (AdConfigStore.getInstance().interstitialInterval + 1) * 1000L;
        assertTrue(AdManager.shouldShowInterstitial(activity, AdPlacements.interstitial));

        AppUtils.setVip(activity);
        assertFalse(AdManager.shouldShowInterstitial(activity, AdPlacements.interstitial));
    }
}
