package app.gallery;

import animvalue.ValueCallback;

/**
 * Value callback registered for the finish-animation layers. It keeps the holder that created it.
 */
public final class ColorAnimationCallback implements ValueCallback<Integer> {
    public final PaintAdapter.PaintAdapterCallback holder;

    public ColorAnimationCallback(PaintAdapter.PaintAdapterCallback holder) {
        this.holder = holder;
    }
}
