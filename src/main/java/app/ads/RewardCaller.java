/*
 * Reward ad load callback that reloads the same placement, with the same delay, right after a
 * failure, up to six times in a row. A successful load resets AdManager.rewardFailCount, so the
 * next run of failures gets six retries again. Errors are not passed on anywhere.
 */
package app.ads;

import android.app.Activity;
import android.coloring.tm.monetize.MediationCaller;

public final class RewardCaller extends MediationCaller {

    public final boolean enabled = true;

    public final Activity activity;
    public final int delay;
    public final String placement;

    public RewardCaller(Activity activity, int delay, String placement) {
        this.activity = activity;
        this.delay = delay;
        this.placement = placement;
    }

    @Override
    public void onAdError(int code, String message) {
        if (enabled) {
            if (AdManager.rewardFailCount <= 5) {
                AdManager.rewardFailCount++;
                AdManager.loadReward(activity, delay, placement);
            }
        }
    }

    @Override
    public void onAdLoaded(String uuid) {
        super.onAdLoaded(uuid);
        AdManager.rewardFailCount = 0;
    }

}
