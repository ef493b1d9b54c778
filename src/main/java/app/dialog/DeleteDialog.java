/*
 * Non-cancelable dialog that shows a caller-given message. The close icon dismisses it through
 * DeleteDialogCloseListener, and the bottom layout is bound via ClickBinder to an x0_2 handler
 * with code 16.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.x0_2;

import app.ui.ClickBinder;
import app.callback.Callback;

import oshinoko.anime.coloring.paint.by.number.R;

public final class DeleteDialog extends Dialog {
    public final String message;

    public Callback holder;
    public LinearLayout layoutBottom;
    public ImageView closeButton;


    public DeleteDialog(Context context, String message) {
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
        setContentView(R.layout.dialog_delete);
        // The back key cannot dismiss it.
        setCancelable(false);

        try {
            layoutBottom = findViewById(R.id.layout_bottom);
            closeButton = findViewById(R.id.iv_close);
            TextView messageView = findViewById(R.id.dialog_confirm_message);
            messageView.setText(message);
            // This listener is attached inside the try, so a failed lookup above means it is never
            // attached.
            closeButton.setOnClickListener(new DeleteDialogCloseListener(this));

        } catch (Exception e) {
            e.printStackTrace();
        }
        //点击事件
        new ClickBinder().bind(layoutBottom, new x0_2(this, 16));

    }
}
