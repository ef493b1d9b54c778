package app.gallery;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/** Offsets each item of a list from the top by the "top_decoration" value, in pixels. */
public final class TopDecoration extends RecyclerView.ItemDecoration {
    public final HashMap<String, Integer> spacing;

    public TopDecoration(HashMap<String, Integer> spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A missing key gives no offset. The map is read on every layout pass, so later changes to
        // it apply.
        Integer top = spacing.get("top_decoration");
        outRect.top = top == null ? 0 : top;
    }
}
