package handlers;

import com.calvofen.jesus.Completed;

import app.handlers.RunnableTask;
import app.listener.PaintResultCallback;

/** Completed's replay painting has loaded: -1 reads it again, -2 gives up, else it replays (RunnableTask kind 0). */
public final class PreviewLoadCallback implements PaintResultCallback {
    public final Completed completed;
    public final String filledIds;
    public final String allSortColor;
    public final int kind;

    public PreviewLoadCallback(Completed completed, String filledIds, String allSortColor, int kind) {
        this.completed = completed;
        this.filledIds = filledIds;
        this.allSortColor = allSortColor;
        this.kind = kind;
    }

    @Override
    public void onPaintLoaded(int result) {
        // A -1 result loads again, and it does so on every -1. A -2 ends with nothing shown. Any
        // other result replays on the UI thread, where the views can be touched.
        if (result == -1) {
            completed.loadPreview();
        } else if (result != -2) {
            completed.runOnUiThread(new RunnableTask(completed, filledIds, allSortColor, kind));
        }
    }
}
