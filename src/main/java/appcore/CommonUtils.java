package appcore;

import config.AdPlacements;

/** Hooks run once the remote config is parsed (DialogTimerTask kind 1). */
public final class CommonUtils {
    /**
     * Call once the remote config has been parsed, so placements are set after it.
     */
    public static void onConfigLoaded() {
        AdPlacements.initPlacements();
    }
}
