/*
 * Click handler for the settings back button; it dismisses SettingsDialog, which also counts a
 * click and unregisters the dialog from EventBus.
 */
package app.dialog;

import android.view.View;

public final class SettingsBackListener implements View.OnClickListener {
    public final SettingsDialog settingsDialog;

    public SettingsBackListener(SettingsDialog settingsDialog) {
        this.settingsDialog = settingsDialog;
    }

    @Override
    public final void onClick(View view) {
        this.settingsDialog.dismiss();
    }
}
