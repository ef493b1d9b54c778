package app.dialog;

import android.content.Context;
import android.os.CountDownTimer;

import oshinoko.anime.coloring.paint.by.number.R;

/**
 * Loading popup. With a listener it waits for a reward video, counting down in loading_seconds
 * (AppUtils.showLoadingDialog, AdCountdownTimer).
 */
public class LoadingDialog extends BaseDialog {
    public RewardPopupListener listener;
    public CountDownTimer timer;
    public int durationSeconds = 8;
    /**
     * Copied once from the 8-second default, so changing durationSeconds later does not change
     * countdown.
     */
    public int countdown = durationSeconds;
    public boolean rewarded;

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_loading_video);
    }

    /** Closing without the reward tells the listener. */
    @Override
    public void dismiss() {
        // isShowing is read before super.dismiss clears it. A second dismiss therefore does not
        // fire onClosed again.
        boolean wasShowing = isShowing();
        if (timer != null) {
            timer.cancel();
        }
        super.dismiss();
        // Once rewarded is set, closing no longer reports onClosed.
        if (wasShowing && listener != null && !rewarded) {
            listener.onClosed();
        }
    }

    public interface RewardPopupListener {
        /** The reward video is ready. */
        void onLoaded();

        /** No video came in time. */
        void onFailed();

        /** The popup closed without a reward. */
        void onClosed();
    }
}
