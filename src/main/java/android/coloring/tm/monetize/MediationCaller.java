package android.coloring.tm.monetize;

/** A BaseCaller that ignores every report; screens override what they wait for. */
public class MediationCaller implements BaseCaller {
    /**
     * RewardTipsDialog subclasses this anonymously and overrides onAdClosed alone.
     */
    @Override
    public void onAdLoaded(String adUnit) {
    }

    @Override
    public void onAdError(int code, String message) {
    }

    @Override
    public void onAdImpression(String adUnit) {
    }

    @Override
    public void onAdClosed(String adUnit, int state) {
    }

    @Override
    public void onAdClick() {
    }
}
