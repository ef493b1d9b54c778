package androidx.activity;

import android.os.Handler;

import app.preview.PreviewDialog;

/** Kind 4: after a painting is deleted, its PreviewDialog closes (message 0). */
public final class ClosePreviewTask implements Runnable {
    public final Object target;
    public final int kind;

    public ClosePreviewTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // target must be a PreviewDialog; when uiHandler is null the close message is dropped.
        Handler handler = ((PreviewDialog) target).uiHandler;
        if (handler != null) {
            handler.sendEmptyMessage(0);
        }
    }
}
