package androidx.fragment.app;

import com.calvofen.jesus.PlayArea;

import app.dialog.DeleteDialog;
import app.dialog.ExitDialog;
import app.ui.ClickBinder;

/** Merged lambdas: kind 2 the palette's colour pick, 16 the delete confirm, 17 the exit-painting cancel. */
public final class x0_2 implements ClickBinder.ActionCallback {
    public final Object target;
    public final int kind;

    public x0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 2 comes in here, not through onAction, so target must then be a PlayArea.
     */
    public void onColorPicked(int position, String colorKey) {
        ((PlayArea) target).onColorSelected(position, colorKey);
    }

    @Override
    public void onAction() {
        // Any kind other than 16 is handled as the exit dialog's cancel, so target must match the
        // kind or the cast fails.
        if (kind == 16) {
            DeleteDialog dialog = (DeleteDialog) target;
            if (dialog.holder != null) {
                dialog.holder.onConfirm();
            }
            // The answer is passed on before the dialog is dismissed.
            dialog.dismiss();
        } else {
            ExitDialog dialog = (ExitDialog) target;
            if (dialog.listener != null) {
                dialog.listener.onCancel();
            }
            dialog.dismiss();
        }
    }
}
