/*
 * Writes the vibration switch state to p_vibrator_open using the settings dialog's activity and
 * counts each toggle; SettingsDialog reads that key with a default of true.
 */
package app.dialog;

import android.widget.CompoundButton;

import app.util.PreferenceHelper;
import com.calvofen.jesus.Launcher;

/**
 * Vibration switch
 */
public final class VibratorSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsDialog settingsDialog;

    public VibratorSwitchListener(SettingsDialog settingsDialog) {
        this.settingsDialog = settingsDialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Launcher.clickCount++;
        PreferenceHelper.putBoolean(settingsDialog.activity, "p_vibrator_open", isChecked);
    }

}
