/*
 * Non-cancelable confirmation dialog that shows a caller-given message with yes and cancel
 * buttons. Through ClickBinder, yes goes to a DispatchingCallback and cancel goes to a
 * ResetClickListener, both with code 14.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import app.handlers.DispatchingCallback;
import app.handlers.ResetClickListener;
import app.ui.ClickBinder;
import app.callback.Callback;

import oshinoko.anime.coloring.paint.by.number.R;

/**
 * 确认弹框
 */
public final class ConfirmDialog extends Dialog {
    public final String message;

    public TextView yesButton;
    public TextView cancelButton;

    public Callback holder;

    public ConfirmDialog(Context context, String message) {
        super(context, R.style.pop_dialog_screen);

        this.message = message;
    }

    @Override
    public void dismiss() {
        // The window closes first, then the button and holder references are dropped.
        super.dismiss();
        yesButton = null;
        cancelButton = null;
        holder = null;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        setCancelable(false);

        // Lookup errors are only printed; the binding below still runs with whatever views were
        // found.
        try {
            yesButton = findViewById(R.id.dialog_confirm_yes);
            cancelButton = findViewById(R.id.dialog_confirm_cancel);
            TextView messageView = findViewById(R.id.dialog_confirm_message);
            messageView.setText(message);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both handlers receive this dialog and 14; what that code selects is decided in those
        // classes.
        new ClickBinder().bind(yesButton, new DispatchingCallback(this, 14));

        new ClickBinder().bind(cancelButton, new ResetClickListener(this, 14));

    }
}
