/*
 * Key listener for ExitAppDialog. When the back key is released, it closes the dialog, finishes
 * every activity in the task affinity and stops the process.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.core.app.ActivityCompat;

public final class ExitKeyListener implements DialogInterface.OnKeyListener {
    public final ExitAppDialog exitDialog;

    public ExitKeyListener(ExitAppDialog exitDialog) {
        this.exitDialog = exitDialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        ExitAppDialog exitDialog = this.exitDialog;
        exitDialog.getClass();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dialog.dismiss();
                Activity activity = exitDialog.activity;
                ActivityCompat.finishAffinity(activity);
                System.exit(-1);
            }
        }
        // Returns true for every key, so the dialog never handles keys itself; the back key's down
        // event is swallowed too.
        return true;
    }
}
