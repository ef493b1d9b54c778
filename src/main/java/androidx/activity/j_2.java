package androidx.activity;

import com.calvofen.jesus.AdLoadTask;
import com.calvofen.jesus.PlayArea;

/** Merged runnable; kind 2 shows PlayArea's native ad through its UI timer. */
public final class j_2 implements Runnable {
    public final Object target;
    public final int kind;

    public j_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            PlayArea area = (PlayArea) target;
            if (area.uiTimer != null) {
                area.uiTimer.schedule(new AdLoadTask(area), 0L);
            }
        }
    }
}
