/*
 * Non-cancelable dialog that shows a caller-given message. The close icon dismisses it through
 * RestartDialogCloseListener, and the bottom layout is bound via ClickBinder to a
 * ColorPickListener with code 14.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.handlers.ColorPickListener;
import app.ui.ClickBinder;
import app.callback.Callback;

import oshinoko.anime.coloring.paint.by.number.R;

/**
 * 确认弹框
 */
public final class RestartDialog extends Dialog {
    public final String message;

    public Callback holder;
    public LinearLayout layoutBottom;
    public ImageView closeButton;

    public RestartDialog(Context context, String message) {
        super(context, R.style.pop_dialog_screen);

        this.message = message;
    }

    @Override
    public void dismiss() {
        // The window closes before the bottom layout and holder are cleared; closeButton stays
        // set.
        super.dismiss();
        layoutBottom = null;
        holder = null;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_restart);
        // The back key does not close it.
        setCancelable(false);

        try {
            layoutBottom = findViewById(R.id.layout_bottom);
            closeButton = findViewById(R.id.iv_close);
            TextView messageView = findViewById(R.id.dialog_confirm_message);
            messageView.setText(message);

            // Attached inside the try, so this is skipped when an earlier lookup throws.
            closeButton.setOnClickListener(new RestartDialogCloseListener(this));

        } catch (Exception e) {
            e.printStackTrace();
        }
        //点击事件
        new ClickBinder().bind(layoutBottom, new ColorPickListener(this, 14));

    }
}
