package animation;

import androidx.recyclerview.widget.DefaultItemAnimator;

/** The palette's item animator: a changed chip is redrawn in place, without a cross-fade. */
public final class PaintItemAnimator extends DefaultItemAnimator {
    public PaintItemAnimator() {
        // Without this, every notifyItemChanged on a chip would fade it out and back in.
        setSupportsChangeAnimations(false);
    }
}
