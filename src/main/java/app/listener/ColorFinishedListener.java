package app.listener;

/** Told when the last region of a colour is painted. */
public interface ColorFinishedListener {
    /**
     * colorKey names the colour whose last region was just painted.
     */
    void onColorFinished(String colorKey);
}
