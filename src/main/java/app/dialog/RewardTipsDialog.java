package app.dialog;

import android.app.Activity;
import android.coloring.tm.monetize.MediationCaller;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;
import app.util.AppUtils;
import config.AdPlacements;
import oshinoko.anime.coloring.paint.by.number.R;

/**
 * Offers a reward for watching a video. When the video has been watched to the end the dialog
 * closes and tells dismissListener, then callback.
 */
public class RewardTipsDialog extends BaseDialog implements LoadingDialog.RewardPopupListener {
    public final Activity activity;
    public final int tipsRes;
    public OnDismissCallback dismissListener;
    public OnDismissCallback callback;

    public RewardTipsDialog(Activity activity, int tipsRes) {
        super(activity);
        this.activity = activity;
        this.tipsRes = tipsRes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reward_tips);
        ((TextView) findViewById(R.id.message)).setText(tipsRes);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.action_button).setOnClickListener(v -> {
            // Without a loaded video the loading popup waits for one.
            if (AdManager.isRewardReady(AdPlacements.hintReward)) {
                onLoaded();
            } else {
                // This dialog is the popup's listener, so the popup's onLoaded or onFailed lands
                // here. The preload starts after the popup opens.
                AppUtils.showLoadingDialog((FragmentActivity) activity, AdPlacements.hintReward, this);
                AdManager.preloadReward(activity, AdPlacements.hintReward);
            }
        });
    }

    @Override
    public void onLoaded() {
        // Reached both when the video was ready at tap time and when the loading popup reports it
        // loaded.
        AdManager.showRewardAd(activity, AdPlacements.hintReward, new MediationCaller() {
            @Override
            public void onAdClosed(String placement, int state) {
                // state 1: the video was watched to the end
                if (state == 1) {
                    // Any other state grants nothing and leaves this dialog open.
                    rewarded();
                }
            }
        });
    }

    @Override
    public void onFailed() {
        Toast.makeText(activity, R.string.video_not_ready, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClosed() {
    }

    public void rewarded() {
        // The order is: dismiss, then dismissListener, then callback. RewardDialog runs its
        // listener after all three.
        dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        if (callback != null) {
            callback.onDismiss();
        }
    }
}
