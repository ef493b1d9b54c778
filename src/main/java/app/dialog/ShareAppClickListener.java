/*
 * Opens a share sheet from settings. It counts the click, sets PlaybackPolicy.appShare and shows a
 * ShareDialog whose selection listener reports to an empty ShareAppCallback.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import com.calvofen.jesus.Launcher;

import config.PlaybackPolicy;
import app.share.ShareDialog;
import app.share.ShareSelectionListener;

/**
 * Share APP
 */
public final class ShareAppClickListener implements View.OnClickListener {
    public final SettingsDialog settingsDialog;

    public ShareAppClickListener(SettingsDialog settingsDialog) {
        this.settingsDialog = settingsDialog;
    }
    @Override
    public void onClick(View v) {
        Launcher.clickCount++;
        Activity activity = settingsDialog.activity;
        ShareAppCallback callback = new ShareAppCallback();
        // The flag is set before the share dialog appears and is not cleared here.
        PlaybackPolicy.appShare = true;
        ShareDialog shareDialog = new ShareDialog(activity, true, new ShareSelectionListener(callback, activity));
        shareDialog.show();
    }
    
}
