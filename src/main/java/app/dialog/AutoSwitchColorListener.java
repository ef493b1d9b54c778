/*
 * Saves the auto-select-color switch under the preference key p_auto_switch_color, using the
 * settings dialog's activity as context, and counts each toggle in Launcher.clickCount.
 */
package app.dialog;

import android.widget.CompoundButton;

import app.util.PreferenceHelper;
import com.calvofen.jesus.Launcher;

/**
 *  Auto-select color
 */
public final class AutoSwitchColorListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsDialog settingsDialog;

    public AutoSwitchColorListener(SettingsDialog settingsDialog) {
        this.settingsDialog = settingsDialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Launcher.clickCount++;
        // SettingsDialog reads this key with a default of true.
        PreferenceHelper.putBoolean(settingsDialog.activity, "p_auto_switch_color", isChecked);
    }

}
