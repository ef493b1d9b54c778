/*
 * Closes the app-install dialog when its close control is tapped, after adding one to the shared
 * Launcher.clickCount tally.
 */
package app.dialog;

import android.view.View;

import com.calvofen.jesus.Launcher;

/**
 * 取消
 */
public final class AppInstallCloseListener implements View.OnClickListener {
    public final AppInstallDialog dialog;

    public AppInstallCloseListener(AppInstallDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        Launcher.clickCount += 1;
        dialog.dismiss();
    }

}
