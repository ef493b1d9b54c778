package app.handlers;

import com.calvofen.jesus.PlayArea;

import app.ads.AdManager;
import config.AdPlacements;

/** Kind 0: 2 s into a painting, the rewarded video behind the hint offer is loaded ahead. */
public final class HintRewardPreloadTask implements Runnable {
    public final PlayArea area;
    public final int kind;

    public HintRewardPreloadTask(PlayArea area, int kind) {
        this.area = area;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The video is only requested when no rewarded video is ready yet, so a ready one is not
        // loaded twice.
        if (!AdManager.isRewardReady(AdPlacements.hintReward)) {
            AdManager.preloadReward(area, AdPlacements.hintReward);
        }
    }
}
