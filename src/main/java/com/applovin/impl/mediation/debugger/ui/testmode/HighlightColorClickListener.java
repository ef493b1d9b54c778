package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import com.calvofen.jesus.Launcher;

import app.dialog.ColorThemeDialog;
import app.dialog.SettingsDialog;
import app.handlers.ColorPickListener;
import oshinoko.anime.coloring.paint.by.number.R;

/** Merged click lambda; kind 2 is the settings highlight-colour row: it opens the colour theme picker. */
public final class HighlightColorClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public HighlightColorClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Counts this click in Launcher.clickCount before the picker opens.
        Launcher.clickCount += 1;
        SettingsDialog settingsDialog = (SettingsDialog) target;
        ColorThemeDialog dialog = new ColorThemeDialog(settingsDialog.activity, R.style.pop_dialog_screen);
        dialog.activity = settingsDialog.activity;
        // The picker reports back to the settings dialog through ColorPickListener, with this
        // kind.
        dialog.callback = new ColorPickListener(settingsDialog, kind);
        // The content view is set before show, so the dialog has its layout when it appears.
        dialog.setContentView(R.layout.dialog_color_theme);
        dialog.show();
    }
}
