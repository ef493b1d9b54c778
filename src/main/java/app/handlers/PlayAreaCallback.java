/*
 * One class serves three callback roles, and each role reads the fields differently. For paint
 * loading, target is the play screen and data the color list. For a remote config fetch, target is
 * a cache and data the fetched container. For a task result, target is a context and data an
 * intent. onPaintLoaded sets up progress, colors and timers once a picture is loaded.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.calvofen.jesus.AreaTimerTask;
import com.calvofen.jesus.GameProgressTimer;
import com.calvofen.jesus.PlayArea;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Timer;

import oshinoko.anime.coloring.paint.by.number.R;

import app.config.BottomAdOffset;
import app.gallery.PaintAdapter;
import app.listener.PaintResultCallback;
import app.paint.PaintModel;
import app.util.AppUtils;
import app.util.FileUtils;

public final class PlayAreaCallback implements PaintResultCallback, SuccessContinuation, Continuation {
    public final Object target;
    public final Object data;
    /**
     * Chooses the timer type after a load, decides whether the cache is updated, and is passed on
     * in the task result path; the two-argument constructor always sets it true.
     */
    public final boolean retry;

    public PlayAreaCallback(Context context, Intent intent, boolean retry) {
        this.target = context;
        this.data = intent;
        this.retry = retry;
    }

    @Override
    public final void onPaintLoaded(int result) {
        PlayArea playArea = (PlayArea) this.target;
        // Results that arrive after the screen is destroyed, or before its paint view exists, are
        // ignored.
        if (!playArea.destroyed && playArea.paintView != null) {
            // -1 reloads and logs the retry count, -2 closes the screen with a result, and any
            // other value counts as loaded.
            if (result == -1) {
                AppUtils.trackEventWithParam("unexpected", "setInputStream retry:" + playArea.retryCount);
                playArea.loadPaintData();
            } else if (result == -2) {
                playArea.finishWithResult();
            } else {
                playArea.saveOnExit = true;
                FileUtils.deleteDataZip(playArea.paintFilePath);
                playArea.paintAdapter.notifyDataSetChanged();
                playArea.paintView.setAllSortColors((String) this.data);
                playArea.paintView.selectColor(playArea.currentColorKey);
                if (BottomAdOffset.enabled) {
                    RelativeLayout relativeLayout = playArea.findViewById(R.id.paint_progressbar_parent);
                    ImageView imageView = playArea.findViewById(R.id.reset_bt);
                    ((FrameLayout.LayoutParams) relativeLayout.getLayoutParams()).setMargins(0, 0, 0, AppUtils.dpToPx(playArea, 160.0f));
                    ((FrameLayout.LayoutParams) imageView.getLayoutParams()).setMargins(0, 0, 0, AppUtils.dpToPx(playArea, 170.0f));
                }
                playArea.progressBar = playArea.findViewById(R.id.paint_progressbar);
                int allPathCount = playArea.paintView.getAllPathCount();
                // Help is offered only for pictures with at least 250 paths and a non-VIP user; a
                // picture with 249 paths never shows it.
                playArea.helpShown = !(allPathCount < 250 || AppUtils.isVip(playArea));
                playArea.progressBar.setVisibility(View.VISIBLE);
                int paintedPathCount = playArea.paintView.getPaintedPathCount();
                // For example, 100 painted of 300 gives about 0.33, so with help on the gift
                // button shows; at 150 of 300 the ratio is 0.5 and it hides.
                double ratio = (double) paintedPathCount / allPathCount;
                if (ratio >= 0.5 || !playArea.helpShown) {
                    playArea.progressGiftButton.setVisibility(View.INVISIBLE);
                } else {
                    playArea.progressGiftButton.setVisibility(View.VISIBLE);
                }
                playArea.progressBar.setMax(allPathCount);
                playArea.progressBar.setProgress(paintedPathCount);
                playArea.paintView.setPaintProgressListener(new JsonCharWriter(playArea, allPathCount));
                PaintAdapter paintAdapter = playArea.paintAdapter;
                String colorKey = playArea.currentColorKey;
                int index = 0;
                // Marks the first item whose color equals the current key, ignoring case, as
                // selected and unfinished; later matches are left alone.
                while (index < paintAdapter.items.size()) {
                    if (((PaintModel.PaintItem) paintAdapter.items.get(index)).color.equalsIgnoreCase(colorKey)) {
                        ((PaintModel.PaintItem) paintAdapter.items.get(index)).selected = true;
                        ((PaintModel.PaintItem) paintAdapter.items.get(index)).finished = false;
                        break;
                    }
                    ++index;
                }
                paintAdapter.notifyDataSetChanged();
                playArea.playHandler.sendEmptyMessage(5005);
                long delay = playArea.retryDelay;
                // A retry schedules AreaTimerTask 1200 ms later on a new Timer stored on the
                // screen; otherwise a GameProgressTimer is started. Both get the screen's
                // retryDelay.
                if (this.retry) {
                    playArea.timer = new Timer();
                    playArea.timer.schedule(new AreaTimerTask(playArea, delay), 1200L);
                } else {
                    new GameProgressTimer(playArea, delay).start();
                }
                if (!AppUtils.isVip(playArea.getApplicationContext())) {
                    playArea.playHandler.sendEmptyMessageDelayed(6004, 300L);
                }
            }
        }
    }

    @Override
    public Task then(Object object) {
        ia.b_2 configCache = (ia.b_2) this.target;
        boolean retry = this.retry;
        com.google.firebase.remoteconfig.internal.b_2 container = (com.google.firebase.remoteconfig.internal.b_2) this.data;
        Void ignored = (Void) object;
        // With retry, the cache's task is replaced, under the cache's lock, by an already
        // completed one holding the container; the container is returned as a completed task
        // either way.
        if (retry) {
            synchronized (configCache) {
                configCache.c = Tasks.forResult(container);
            }
        } else {
            configCache.getClass();
        }
        return Tasks.forResult(container);
    }

    public PlayAreaCallback(Object target, Object data) {
        this.target = target;
        this.retry = true;
        this.data = data;
    }

    @Override
    public Object then(Task task) {
        // Only a result of 402 on Android O or later starts the follow-up call; any other result
        // returns the original task unchanged.
        if (PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402) {
            return r9.h_2.a((Context) this.target, (Intent) this.data, this.retry).continueWith(new d1.b_2(0), new n8.h_2(5));
        }
        return task;
    }
}
