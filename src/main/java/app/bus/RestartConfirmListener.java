package app.bus;

import android.content.Intent;

import com.calvofen.jesus.PlayArea;
import com.calvofen.jesus.orm.ObjectBoxUtils;

import app.callback.Callback;
import app.preview.PreviewDialog;
import app.util.AppUtils;

/** Restart confirmed in the preview: the painting's progress is cleared and PlayArea opens it blank. */
public final class RestartConfirmListener implements Callback {
    public final PreviewDialog dialog;

    public RestartConfirmListener(PreviewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        AppUtils.trackEventWithParam("my_art_restart", dialog.itemId);
        // The item is set to "inprogress" with empty fields and 0. This happens before the list
        // reloads, so the reload already shows it blank.
        ObjectBoxUtils.updatePaintingItem("inprogress", dialog.itemId, "", "", "", 0);
        if (dialog.callback != null) {
            dialog.callback.onDeleted();
        }
        dialog.dismiss();
        Intent intent = new Intent(dialog.activity, PlayArea.class);
        intent.putExtra("itemId", dialog.itemId);
        // 1111 is the same request code MyArtAdapter.startPlay uses, so the host handles both
        // results alike.
        dialog.activity.startActivityForResult(intent, 1111);
    }

    @Override
    public void onCancel() {
    }
}
