/*
 * Back-button handler for ColorThemeDialog that dismisses it; the dismissal also adds one to
 * Launcher.clickCount once the window has closed.
 */
package app.dialog;

import android.view.View;

/**
 * Close Theme Dialog
 */
public final class ThemeDialogCloseListener implements View.OnClickListener {
    public final ColorThemeDialog themeDialog;

    public ThemeDialogCloseListener(ColorThemeDialog themeDialog) {
        this.themeDialog = themeDialog;
    }

    @Override
    public void onClick(View v) {
        this.themeDialog.dismiss();
    }
}
