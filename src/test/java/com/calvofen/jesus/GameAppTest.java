package com.calvofen.jesus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.coloring.tm.monetize.PackageUtils;
import android.telephony.TelephonyManager;

import com.calvofen.jesus.orm.ObjectBox;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import app.theme.ColorThemeManager;
import config.PlaybackPolicy;

@RunWith(RobolectricTestRunner.class)
public class GameAppTest {
    /**
     * Robolectric creates the application named in the manifest, so the cast to `GameApp` holds.
     */
    private final GameApp app = (GameApp) RuntimeEnvironment.getApplication();

    @Test
    public void theAppStartsWithThePhoneGridTheDefaultThemeAndItsDatabase() throws Exception {
        assertSame(app, GameApp.instance);
        // Without a SIM country the region flag stays off.
        assertFalse(PackageUtils.isRussia);
        assertEquals(2, PlaybackPolicy.spanCount);
        assertEquals("#BBFB9C", ColorThemeManager.getCurrentTheme(app).startColor);
        // the start-up thread opens the database under this app's files dir
        File model = new File(app.getFilesDir(), "objectbox/objectbox/model");
        // Waits up to 250 × 20 ms = 5 s for the start-up thread.
        for (int i = 0; i < 250 && !model.exists(); i++) Thread.sleep(20);
        assertTrue(model.exists());
        assertNotNull(ObjectBox.get());
    }

    @Test
    @Config(qualifiers = "xlarge")
    public void aTabletGetsThreeColumns() {
        assertEquals(3, PlaybackPolicy.spanCount);
    }

    @Test
    public void aRussianSimSetsTheRegionFlag() {
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("RU");
        // The SIM country is read during `onCreate`, so it is run again after the country is set.
        app.onCreate();
        assertTrue(PackageUtils.isRussia);
        List<android.util.Pair<String, android.os.Bundle>> events = FirebaseAnalytics.getInstance(app).events;
        // The flag also logs an event, checked here as the most recent one.
        assertEquals("user_russia", events.get(events.size() - 1).first);
        assertEquals("sim", events.get(events.size() - 1).second.getString("value"));
    }
}
