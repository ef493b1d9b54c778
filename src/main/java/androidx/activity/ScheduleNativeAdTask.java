package androidx.activity;

import com.calvofen.jesus.AdLoadTask;
import com.calvofen.jesus.PlayArea;

/** Kind 2 shows PlayArea's native ad through its UI timer. */
public final class ScheduleNativeAdTask implements Runnable {
    public final Object target;
    public final int kind;

    public ScheduleNativeAdTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind does nothing.
        if (kind == 2) {
            PlayArea area = (PlayArea) target;
            // A null uiTimer skips the ad; a delay of 0 runs AdLoadTask as soon as the timer is
            // free.
            if (area.uiTimer != null) {
                area.uiTimer.schedule(new AdLoadTask(area), 0L);
            }
        }
    }
}
