/*
 * On a click, builds the privacy policy dialog, stores it in the launcher's dialog field, makes it
 * cancelable and shows it with a DialogDismissListener bound to the same launcher.
 */
package app.handlers;

import android.view.View;

import com.calvofen.jesus.DialogDismissListener;
import com.calvofen.jesus.Launcher;

import app.dialog.PrivacyPolicyDialog;
import oshinoko.anime.coloring.paint.by.number.R;

public final class DialogOpenClickListener implements View.OnClickListener {
    public final Launcher launcher;

    public DialogOpenClickListener(Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void onClick(View view) {
        Launcher launcher = this.launcher;
        launcher.dialog = new PrivacyPolicyDialog(launcher, R.style.pop_dialog_screen);
        // Cancelable, so the back key also closes it, which still runs the dismiss listener.
        launcher.dialog.setCancelable(true);
        launcher.dialog.setOnDismissListener(new DialogDismissListener(launcher));
        launcher.dialog.show();
    }
}
