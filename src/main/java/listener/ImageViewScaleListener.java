package listener;

/** Marks the listener of a painting view's zoom. */
public interface ImageViewScaleListener {
}
