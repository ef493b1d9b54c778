package android.coloring.tm.monetize;

/** What a mediation reports about one ad. */
public interface BaseCaller {
    void onAdLoaded(String adUnit);

    /**
     * Only a code and a message arrive here, with no ad unit.
     */
    void onAdError(int code, String message);

    void onAdImpression(String adUnit);

    /** state is BaseMediation.EARNED_REWARD or NOT_EARNED_REWARD. */
    void onAdClosed(String adUnit, int state);

    void onAdClick();
}
