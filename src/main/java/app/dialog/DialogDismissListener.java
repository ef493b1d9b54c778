/*
 * Click handler that dismisses its WatchRewardAdDialog, which in turn counts a click and drops its
 * button references.
 */
package app.dialog;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public DialogDismissListener(WatchRewardAdDialog watchRewardAdDialog) {
        this.dialog = watchRewardAdDialog;
    }

    public final WatchRewardAdDialog dialog;

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
