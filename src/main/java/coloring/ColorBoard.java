package coloring;

/** The colour palette of the painting screen. */
public final class ColorBoard {
    /** Told when every region of a palette colour is painted. */
    public interface Listener {
        /**
         * key names the palette colour whose regions are now all painted.
         */
        void onColorFilled(String key);
    }
}
