package com.facebook.login;

import android.view.View;

import app.dialog.PrivacyPolicyDialog;
import app.dialog.SettingsDialog;
import oshinoko.anime.coloring.paint.by.number.R;

/** Merged click lambda; kind 3 is the settings privacy row: it opens the privacy policy. */
public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PrivacyPolicyClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // kind is not checked: target must be a SettingsDialog, or the cast throws
        // ClassCastException.
        new PrivacyPolicyDialog(((SettingsDialog) target).activity, R.style.pop_dialog_screen).show();
    }
}
