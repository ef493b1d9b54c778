package app.util;

import android.graphics.Color;

public final class ColorUtils {
    public static float density;

    /**
     * Weighted sum of the 0-255 channels; the weights add up to 1, so white gives 255.
     */
    public static double computeLuminance(final int color) {
        return (Color.red(color) * 0.299) + (Color.green(color) * 0.587) + (Color.blue(color) * 0.114);
    }

    /**
     * A color is dark unless its weighted sum reaches 192; pure white is light, mid grey (128) is
     * dark.
     */
    public static boolean isDark(final int color) {
        return !(computeLuminance(color) >= 192.0);
    }
}
