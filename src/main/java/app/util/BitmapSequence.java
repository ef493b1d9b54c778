/*
 * Hands out bitmaps in list order: next returns the item at position and advances it. Callers must
 * compare position with size first, or next throws IndexOutOfBoundsException.
 */
package app.util;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public final class BitmapSequence {
    public final List<Bitmap> bitmaps;

    public BitmapSequence(ArrayList<Bitmap> bitmaps) {
        this.bitmaps = bitmaps;
    }

    public int position = 0;

    public Bitmap next() {
        Bitmap bitmap = bitmaps.get(position);
        position++;
        return bitmap;
    }

    public int size() {
        return bitmaps.size();
    }

    public void add(Bitmap bitmap) {
        // No-op.
    }
}
