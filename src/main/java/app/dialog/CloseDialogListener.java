/*
 * Close button handler for PremiumDialog. It counts the click in the shared Launcher.clickCount,
 * then dismisses the dialog, which also unregisters it from EventBus.
 */
package app.dialog;

import android.view.View;

import com.calvofen.jesus.Launcher;

public final class CloseDialogListener implements View.OnClickListener {
    public final PremiumDialog dialog;

    public CloseDialogListener(PremiumDialog premiumDialog) {
        this.dialog = premiumDialog;
    }

    @Override
    public final void onClick(View view) {
        ++Launcher.clickCount;
        this.dialog.dismiss();
    }
}
