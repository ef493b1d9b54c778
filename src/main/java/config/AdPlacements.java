package config;

/** Ad unit ids of every placement; the Russian ones serve users in Russia (PackageUtils.isRussia). */
public final class AdPlacements {
    /**
     * These fields are non-final, so they can be reassigned at runtime. Several names share one
     * id, e.g. interstitialPlacement and unlockInterstitialPlacement both hold "inter_unlock".
     */
    public static String splashPlacement = "splash";
    public static String russiaSplashPlacement = "splash_ru";
    public static String interPlacement = "inter";
    /**
     * interstitial holds "inter_play", not the "inter" of interPlacement; go by the value, not the
     * name.
     */
    public static String interstitial = "inter_play";
    public static String interstitialPlacement = "inter_unlock";
    public static String unlockInterstitialPlacement = "inter_unlock";
    public static String playPlacement = "inter_enter";
    public static String playEnterPlacement = "inter_enter";
    public static String endInterstitial = "inter_end";
    public static String loadingInterstitial = "inter_loading";
    public static String completeInterstitial = "inter_complete";
    public static String restartInterstitial = "inter_restart";
    public static String watermarkInterstitial = "inter_watermark";
    public static String russiaInterstitial = "inter_ru";
    public static String interstitialRu = "inter_ru";
    public static String reward = "reward";
    public static String REWARD = "reward";
    public static String rewardPlacement = "reward";
    public static String rewardVideo = "reward_video";
    public static String unlockRewardPlacement = "reward_unlock";
    public static String secondRewardPlacement = "reward_second";
    public static String hintReward = "reward_hint";
    public static String watermarkReward = "reward_watermark";
    public static String rewardPreload = "reward_preload";
    public static String rewardPreloadPlacement = "reward_preload";
    public static String russiaReward = "reward_ru";
    public static String nativeAd = "native";
    public static String nativePlacement = "native";

    /** Called once the mediation platform is chosen; the ids above serve every platform. */
    public static void initPlacements() {
    }
}
