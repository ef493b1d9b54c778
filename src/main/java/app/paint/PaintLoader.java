package app.paint;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.util.List;

import app.listener.PaintResultCallback;

/**
 * Reads a painting off the main thread and hands it to its view; afterwards it replays the
 * painting region by region in fill order (auto-play).
 */
public class PaintLoader implements Runnable {
    /**
     * Volatile, so replayStep on the main thread sees the change.
     */
    public volatile boolean cancelled;
    final PaintCanvasView view;
    final InputStream svg;
    final String filledIds;
    final String pickColor;
    final PaintResultCallback callback;
    final List<PaintModel.PaintItem> palette;
    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable step = () -> replayStep(false);
    String[] replay;
    int replayed;

    PaintLoader(PaintCanvasView view, InputStream svg, String filledIds, String pickColor, PaintResultCallback callback, List<PaintModel.PaintItem> palette) {
        this.view = view;
        this.svg = svg;
        this.filledIds = filledIds;
        this.pickColor = pickColor;
        this.callback = callback;
        this.palette = palette;
    }

    @Override
    public void run() {
        PaintModel model = null;
        try {
            model = PaintModel.parse(svg, palette);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PaintModel loaded = model;
        // The result is handed over on the main thread.
        handler.post(() -> view.onLoaded(this, loaded));
    }

    /** true replays the painting from blank, about 120 steps 30 ms apart; false shows the rest at once. */
    public void setAutoPlay(boolean autoPlay) {
        PaintDrawable drawable = view.drawable;
        if (drawable == null) return;
        // Only when no replay is running. The ids are taken before clearFill empties them, and
        // fillId writes them back in the same order.
        if (replay == null) {
            replay = drawable.paintedKeys.split(",");
            replayed = 0;
            drawable.clearFill();
        }
        // Drops a pending step so that two calls never run two chains.
        handler.removeCallbacks(step);
        if (autoPlay) {
            handler.post(step);
        } else {
            replayStep(true);
        }
    }

    void replayStep(boolean all) {
        PaintDrawable drawable = view.drawable;
        if (cancelled || drawable == null || replay == null) return;
        // About 120 steps: 500 ids give 4 per step, so 125 steps. Fewer than 120 ids give 1 per
        // step.
        int count = all ? replay.length : Math.max(1, replay.length / 120);
        for (int i = 0; i < count && replayed < replay.length; i++) {
            drawable.fillId(replay[replayed++]);
        }
        drawable.invalidateSelf();
        if (replayed < replay.length) {
            handler.postDelayed(step, 30L);
            return;
        }
        // Cleared so the next setAutoPlay takes a fresh snapshot.
        replay = null;
        if (drawable.autoPlayListener != null) {
            drawable.autoPlayListener.onFinish();
        }
    }

    public void cancel() {
        // The flag also stops later direct calls, such as setAutoPlay(false).
        cancelled = true;
        handler.removeCallbacks(step);
    }
}
