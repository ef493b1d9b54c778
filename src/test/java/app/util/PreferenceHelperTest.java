package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceHelperTest {

    @Test
    public void settingsAreKeptInThePackagePreferenceFile() {
        Context context = RuntimeEnvironment.getApplication();
        // Nothing has been written yet, so the boolean comes back as its given default and the
        // absent string as null.
        assertTrue(PreferenceHelper.getBoolean(context, "p_vibrator_open", true));
        assertNull(PreferenceHelper.getString(context, "sp:rate:us"));

        // These writes must be visible both through the helper and through the plain
        // `SharedPreferences` read below.
        PreferenceHelper.putBoolean(context, "p_vibrator_open", false);
        PreferenceHelper.putString(context, "sp:rate:us", "1");

        assertFalse(PreferenceHelper.getBoolean(context, "p_vibrator_open", true));
        assertEquals("1", PreferenceHelper.getString(context, "sp:rate:us"));
        // one shared file, named after the package
        assertFalse(context.getSharedPreferences(context.getPackageName() + "_preference", Context.MODE_PRIVATE)
                .getBoolean("p_vibrator_open", true));
    }
}
