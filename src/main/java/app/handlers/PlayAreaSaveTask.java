/*
 * Runnable that posts the play screen's save and completion messages, sets two one-shot flags,
 * broadcasts a UI refresh event and then may close the screen.
 */
package app.handlers;

import com.calvofen.jesus.PlayArea;
import com.calvofen.jesus.item.UINotifyEvent;

import app.util.OneShotFlags;

import org.greenrobot.eventbus.EventBus;

public final class PlayAreaSaveTask implements Runnable {
    public final PlayArea area;
    public final boolean fromHome;
    public final boolean completed;

    public PlayAreaSaveTask(PlayArea area, boolean fromHome, boolean completed) {
        this.area = area;
        this.fromHome = fromHome;
        this.completed = completed;
    }

    @Override
    public final void run() {
        PlayArea area = this.area;
        try {
            // Messages to one handler are handled in send order, so a completed picture gives
            // 8001, 8003, 8002 and an unfinished one gives only 8003.
            if (completed) {
                area.playHandler.sendEmptyMessage(8001);
            }
            area.playHandler.sendEmptyMessage(8003);
            if (completed) {
                area.playHandler.sendEmptyMessage(8002);
            }
            OneShotFlags.getInstance().getClass();
            OneShotFlags.setFlag(1);
            OneShotFlags.getInstance().getClass();
            OneShotFlags.setFlag(3);
            EventBus.getDefault().post(new UINotifyEvent(2));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The screen finishes only when fromHome and completed are both false.
        if (!fromHome && !completed) {
            area.finishWithResult();
        }
    }
}
