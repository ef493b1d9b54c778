/*
 * Opens the full settings dialog from the Mine screen's settings icon, raising the shared click
 * counter first.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialog.SettingsDialog;

import com.calvofen.jesus.Launcher;

import oshinoko.anime.coloring.paint.by.number.R;

public final class SettingsClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public SettingsClickListener(MineFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Launcher.clickCount += 1L;
        FragmentActivity activity = this.fragment.getActivity();
        SettingsDialog dialog = new SettingsDialog(activity);
        // The dialog gets the activity it was built with, and its full settings layout is set
        // before show.
        dialog.activity = activity;
        dialog.setContentView(R.layout.dialog_setting_full);
        dialog.show();
    }
}
