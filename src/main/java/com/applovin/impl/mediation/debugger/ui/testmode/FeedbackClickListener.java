package com.applovin.impl.mediation.debugger.ui.testmode;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.dialog.SettingsDialog;
import app.util.AppUtils;
import oshinoko.anime.coloring.paint.by.number.R;

/** Merged click lambda; kind 1 is the settings feedback row: it opens a mail to the app's team. */
public final class FeedbackClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public FeedbackClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // target must be a SettingsDialog, or the cast throws.
        Activity activity = ((SettingsDialog) target).activity;
        // SENDTO with a bare "mailto:" offers only mail apps; no recipient is set here.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        // The subject reads "<feedback subject> <app name> v<version>", for example "Feedback App
        // v2.0".
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_subject) + " "
                + activity.getString(R.string.app_name) + " v" + AppUtils.getVersionName(activity));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.feedback_subject)));
    }
}
