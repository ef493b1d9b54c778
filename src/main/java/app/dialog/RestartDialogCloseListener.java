package app.dialog;

import android.view.View;

public final class RestartDialogCloseListener implements View.OnClickListener {
    public final RestartDialog dialog;

    public RestartDialogCloseListener(RestartDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is only dismissed; no listener hears about it.
        dialog.dismiss();
    }
}
