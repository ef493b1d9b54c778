package android.coloring.tm.monetize;

/** Whether coming back to the app may show an app-open ad: off while the app shows its own screens or ads. */
public final class AdRunEnvironment {
    public static boolean adSwitchEnable;

    /**
     * Callers switch it off before opening the app's own screens, as MyArtAdapter.startPlay does.
     */
    public static void setAdSwitchEnable(boolean enable) {
        adSwitchEnable = enable;
    }
}
