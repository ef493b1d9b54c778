/*
 * Adds margins around each cell of a grid RecyclerView: every cell gets the spacing on its left
 * and right, while spanCount decides which positions count as first row (doubled top gap) and as
 * last row (fifteen-fold bottom gap).
 */
package app.gallery;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int spanCount;

    public GridSpacingItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example with spacing 4, spanCount 3 and 10 items: position 1 gets top 8, and positions
        // 7, 8 and 9 all get bottom 60 because each plus 3 reaches 10; position 6 gets bottom 4.
        int position = parent.getChildAdapterPosition(view);
        int spacing = this.spacing;
        int spanCount = this.spanCount;
        // the first row gets double spacing on top
        if (position < spanCount) {
            outRect.top = spacing * 2;
        } else {
            outRect.top = spacing;
        }
        outRect.left = spacing;
        outRect.right = spacing;
        // the last row leaves extra room at the bottom
        if (position + spanCount >= parent.getAdapter().getItemCount()) {
            outRect.bottom = spacing * 15;
        } else {
            outRect.bottom = spacing;
        }
    }
}
