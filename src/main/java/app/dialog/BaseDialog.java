/*
 * Abstract Dialog base that fixes the pop_dialog_screen style and keeps the Context it was given.
 * It also declares two listener interfaces, one for dismissal and one for completion.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import oshinoko.anime.coloring.paint.by.number.R;

/**
 * Dialog Base class
 */
public abstract class BaseDialog extends Dialog {
    /**
     * Held as passed to the constructor, for use by subclasses.
     */
    public final Context context;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.pop_dialog_screen);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public interface OnDismissCallback {
        /**
         * Event: Dialog Dismissed
         */
        void onDismiss();
    }

    public interface Callback {
        void onComplete();
    }
}
