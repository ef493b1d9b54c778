/*
 * Dismisses the owning DeleteDialog on click, which also clears that dialog's bottom-layout and
 * holder references.
 */
package app.dialog;

import android.view.View;

/**
 * 关闭
 */
public final class DeleteDialogCloseListener implements View.OnClickListener {
    public final DeleteDialog dialog;

    public DeleteDialogCloseListener(DeleteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
