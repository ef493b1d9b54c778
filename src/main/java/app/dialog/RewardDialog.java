package app.dialog;

import android.app.Activity;

import oshinoko.anime.coloring.paint.by.number.R;

/** The reward offered halfway through a painting: 2 hints for a video, which listener hands out. */
public final class RewardDialog extends RewardTipsDialog {
    public boolean fromProgress;
    public Callback listener;

    public RewardDialog(Activity activity) {
        super(activity, R.string.str_progress_reward_tips);
    }

    @Override
    public void rewarded() {
        // super dismisses this dialog and tells both dismiss callbacks before listener.onComplete
        // runs.
        super.rewarded();
        if (listener != null) {
            listener.onComplete();
        }
    }
}
