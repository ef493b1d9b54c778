package app.handlers;

import com.calvofen.jesus.Launcher;
import com.calvofen.jesus.PlayArea;
import com.calvofen.jesus.Views.OilPaintImageView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.dialog.BaseDialog;
import app.dialog.ConfirmDialog;
import app.dialog.WatchRewardAdDialog;
import app.listener.PaintResultCallback;
import app.preview.PreviewDialog;
import app.ui.ClickBinder;

/**
 * Kind 0: consent info updated on the Launcher, the consent form shows if required. Kind 1: the
 * PlayArea reset button animates the zoom back to the initial fit. Kind 2: a PreviewDialog
 * painting has loaded. Kind 14: ConfirmDialog cancel. Kind 15: WatchRewardAdDialog action.
 */
public final class ResetClickListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ClickBinder.ActionCallback, PaintResultCallback {
    public final Object target;
    public final int kind;

    /**
     * The type of target must match kind. It is a PlayArea for 1, a ConfirmDialog for 14, a
     * PreviewDialog for onPaintLoaded, and a WatchRewardAdDialog for any other kind in onAction.
     */
    public ResetClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // The error callback is empty, so a consent form error is ignored.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((Launcher) target, formError -> {
        });
    }

    @Override
    public void onAction() {
        switch (kind) {
            case 1: {
                OilPaintImageView view = ((PlayArea) target).paintView;
                // The animation runs from the current matrix to initialMatrix, which undoes both
                // zoom and pan.
                view.animator = view.new MatrixAnimator(view.matrix, view.initialMatrix);
                view.animator.start();
                return;
            }
            case 14: {
                ConfirmDialog dialog = (ConfirmDialog) target;
                if (dialog.holder != null) {
                    // The holder hears of the cancel before the dialog is dismissed.
                    dialog.holder.onCancel();
                }
                dialog.dismiss();
                return;
            }
            default: {
                WatchRewardAdDialog dialog = (WatchRewardAdDialog) target;
                BaseDialog.Callback callback = dialog.callback;
                // The callback is read before dismiss and runs after it, once the dialog is
                // closed.
                dialog.dismiss();
                if (callback != null) {
                    callback.onComplete();
                }
            }
        }
    }

    /** -1 reads the painting again; any result but -2 shows it (PreviewDialog message 6002). */
    @Override
    public void onPaintLoaded(int result) {
        PreviewDialog dialog = (PreviewDialog) target;
        if (result == -1) {
            dialog.loadPainting();
        } else if (result != -2 && dialog.uiHandler != null) {
            dialog.uiHandler.sendEmptyMessage(6002);
        }
    }
}
