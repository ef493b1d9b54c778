package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calvofen.jesus.PlayArea;
import com.calvofen.jesus.Views.ShadingEffectView;
import com.calvofen.jesus.item.CommonData;
import com.calvofen.jesus.orm.ObjectBoxUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.gallery.PaintListAdapter;
import app.theme.ColorTheme;
import app.theme.ColorThemeManager;
import app.ui.MineFragment;
import app.util.PreferenceHelper;
import oshinoko.anime.coloring.paint.by.number.R;

/** The settings dialog as the my-art tab's settings button opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsDialogTest {
    private FragmentActivity activity;
    private SettingsDialog settings;

    @Before
    public void openSettings() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow makes the fragment's views exist before the lookup on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        activity.findViewById(R.id.iv_setting).performClick();
        // The settings button opens this dialog, so it is the latest one.
        settings = (SettingsDialog) ShadowDialog.getLatestDialog();
    }

    @After
    public void forgetPrefs() {
        // Each test gets new app data. Without clearing, the cached prefs object would carry these
        // switch values over.
        PreferenceHelper.preferencesCache.clear();
    }

    private static CommonData picture(String itemId) {
        CommonData data = new CommonData();
        data.setItemId(itemId);
        return data;
    }

    @Test
    public void switchesWriteThePrefsThatPaintingAndListsRead() throws Exception {
        ((CompoundButton) settings.findViewById(R.id.vibrator_switch)).setChecked(false);
        ((CompoundButton) settings.findViewById(R.id.hide_colored_switch)).setChecked(true);
        ((CompoundButton) settings.findViewById(R.id.colorauto_switch)).setChecked(false);
        // Each default is the opposite of the value set, so a missing key fails the assert.
        assertFalse(PreferenceHelper.getBoolean(activity, "p_vibrator_open", true));
        assertTrue(PreferenceHelper.getBoolean(activity, "p_hide_colored_open", false));
        assertFalse(PreferenceHelper.getBoolean(activity, "p_auto_switch_color", true));

        // the bucket fills the selected colour: no vibration, and the next colour is not picked
        PlayArea area = ShopDialogTest.openPainting();
        String colour = area.paintView.drawable.colorKey;
        // One bucket lets the fill go ahead.
        ObjectBoxUtils.updateBucket(1);
        ShopDialogTest.tap(area.findViewById(R.id.find_msk_bucket));
        // Three seconds covers the fill and anything posted after it.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Finished keys are stored with a trailing ';'.
        assertTrue(area.paintView.drawable.finishedKeys.contains(colour + ";"));
        // Auto switch is off, so the selected colour stays.
        assertEquals(colour, area.paintView.drawable.colorKey);
        // Vibration is off, so nothing vibrates.
        assertEquals(0, shadowOf((Vibrator) area.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        // completed pictures leave the lists
        ObjectBoxUtils.updatePaintingItem("completed", "1002", "", "", "", 100);
        PaintListAdapter list = new PaintListAdapter(activity, 100);
        list.setItems(Arrays.asList(picture("1001"), picture("1002")));
        // Only 1001 remains.
        assertEquals(1, list.getItemCount());
    }

    @Test
    public void clearCacheAsksThenClears() throws Exception {
        File cached = new File(activity.getCacheDir(), "c.tmp");
        // True here means the file is new, so its later absence comes from the clear.
        assertTrue(cached.createNewFile());
        settings.findViewById(R.id.clear_layout).performClick();
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.str_clear_cache_tips),
                ((TextView) confirm.findViewById(R.id.dialog_confirm_message)).getText().toString());
        // Nothing is removed before the user confirms.
        assertTrue(cached.exists());
        ShopDialogTest.tap(confirm.findViewById(R.id.dialog_confirm_yes));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(cached.exists());
        assertFalse(confirm.isShowing());
    }

    @Test
    public void theThemePickerStoresTheColoursThePaintingUses() {
        // the themes on offer and GameApp's default (the list is static: every test's start adds it again)
        ArrayList<ColorTheme> themes = ColorThemeManager.getInstance().themes;
        // Keeps the first copy and drops the ones later starts appended.
        themes.subList(5, themes.size()).clear();
        settings.findViewById(R.id.highlight_color).performClick();
        ColorThemeDialog picker = (ColorThemeDialog) ShadowDialog.getLatestDialog();
        assertEquals(5, picker.container.getChildCount());
        // The default theme, the fifth, starts selected.
        assertTrue(((ShadingEffectView) picker.container.getChildAt(4)).showSelected);
        int selected = 0;
        for (int i = 0; i < picker.container.getChildCount(); i++) {
            selected += ((ShadingEffectView) picker.container.getChildAt(i)).showSelected ? 1 : 0;
        }
        // Exactly one swatch may be selected.
        assertEquals(1, selected);
        picker.container.getChildAt(2).performClick();
        ColorTheme chosen = ColorThemeManager.getInstance().themes.get(2);
        assertEquals(chosen.startColor, PreferenceHelper.getString(activity, "p_first_color"));
        assertEquals(chosen.endColor, PreferenceHelper.getString(activity, "p_second_color"));
        ColorTheme painting = ColorThemeManager.getCurrentTheme(activity);
        // The painting reads its theme back from the two prefs just written.
        assertEquals(chosen.startColor + chosen.endColor, painting.startColor + painting.endColor);
    }
}
