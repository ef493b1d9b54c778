package config;

/**
 * The remote ad config, parsed by fastjson from files/config/config.dat or the bundled asset
 * bin/data/config.json (DialogTimerTask kind 1). Fields the file leaves out keep these defaults.
 */
public class AdConfigStore {
    public static AdConfigStore current;

    /** 1 shows the splash interstitial. */
    public int splashAdMode = 1;
    /** Splash progress in milliseconds. */
    public int progressDuration = 5000;
    /** 1 AdMob, otherwise AppLovin. */
    public int mediationPlatform = 1;
    /** 0 shows no interstitial after a share. */
    public int shareAdMode = 1;
    /** 1 shows the banner under the library. */
    public int bannerMode = 1;
    /** Seconds between two interstitials. */
    public int interstitialInterval = 30;

    /**
     * Falls back to a store with the defaults above while current is null. Later calls return that
     * same object until current is reassigned.
     */
    public static AdConfigStore getInstance() {
        if (current == null) {
            current = new AdConfigStore();
        }
        return current;
    }

    public static AdConfigStore current() {
        return getInstance();
    }
}
