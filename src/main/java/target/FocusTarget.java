package target;

import android.graphics.PointF;

/** Told the point (picture units) that a painting view is about to zoom to. */
public interface FocusTarget {
    /**
     * Receives the point in picture units, not screen pixels.
     */
    void getFocusPoint(PointF point);
}
