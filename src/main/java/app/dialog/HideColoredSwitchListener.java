/*
 * Saves the hide-colored switch under p_hide_colored_open and counts the toggle. It then sets
 * OneShotFlags flags 1 and 2 so that other code can react to the change.
 */
package app.dialog;

import android.widget.CompoundButton;

import app.util.OneShotFlags;
import app.util.PreferenceHelper;
import com.calvofen.jesus.Launcher;

/**
 * Hide colored switch
 */
public final class HideColoredSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsDialog settingsDialog;

    public HideColoredSwitchListener(SettingsDialog settingsDialog) {
        this.settingsDialog = settingsDialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Launcher.clickCount++;
        PreferenceHelper.putBoolean(settingsDialog.activity, "p_hide_colored_open", isChecked);
        // Both flags are set on every change, whether the switch turned on or off.
        OneShotFlags.getInstance().setFlag(1);
        OneShotFlags.getInstance().setFlag(2);
    }

}
