package app.listener;

/** Result of loading a painting: -1 retry, -2 give up, anything else loaded. */
public interface PaintResultCallback {
    /**
     * PaintCanvasView passes 0 when loaded and -1 when unreadable.
     */
    void onPaintLoaded(int result);
}
