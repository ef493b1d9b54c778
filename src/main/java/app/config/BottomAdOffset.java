package app.config;

/** Set when a large ad sits at the bottom of the painting screen: the progress bar moves up. */
public final class BottomAdOffset {
    /**
     * Static, so one value holds for every painting screen until it is reset.
     */
    public static boolean enabled;
}
