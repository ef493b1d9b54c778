/*
 * Cancelable prompt that offers a rewarded video. It shows an optional message and an OK action
 * button, and starts a pulse on that button one second after creation. The action goes to a
 * ResetClickListener with code 15 and the cancel layout to a QuitClickListener with code 11. Users
 * who are not VIP also get a native ad. dismiss counts a click and drops both button references.
 */
package app.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.adcolony.sdk.ActionButtonPulseStarter;
import com.calvofen.jesus.Launcher;

import app.ads.AdManager;
import app.handlers.ResetClickListener;
import dispatch.QuitClickListener;
import app.ui.ClickBinder;

import oshinoko.anime.coloring.paint.by.number.R;

/**
 * 确认弹框
 */
public final class WatchRewardAdDialog extends BaseDialog {
    public final String message;
    public final Activity activity;
    public Callback callback;


    public CardView actionButton;
    public LinearLayout cancelAdLayout;

    public WatchRewardAdDialog(Activity activity, String message) {
        super(activity);
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        Launcher.clickCount += 1;
        actionButton = null;
        cancelAdLayout = null;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.watch_reward_ad_confirm_dialog);
        setCancelable(true);

        TextView btnLabel = findViewById(R.id.btn_label);
        btnLabel.setText(R.string.ok);
        actionButton = findViewById(R.id.action_button);
        cancelAdLayout = findViewById(R.id.watch_ad_cancel);
        ImageView btnIcon = findViewById(R.id.btn_icon);
        TextView tvMessage = findViewById(com.yandex.mobile.ads.R.id.message);
        // A null or empty message leaves the layout's default text in place.
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        }

        btnIcon.setImageResource(R.drawable.ic_reward_video);
        View layoutBtnIcon = findViewById(R.id.layout_btn_icon);
        layoutBtnIcon.setBackgroundResource(R.drawable.btn_reward_dialog_continue_bg);

        // new Handler() binds to the looper of the calling thread, which here is the UI thread, so
        // the pulse starter runs there after 1000 ms.
        new Handler().postDelayed(new ActionButtonPulseStarter(this, 3), 1000);


        ImageView close = findViewById(R.id.close);
        // The close icon may be absent from the layout, so it is wired only when found.
        if (close != null) {
            close.setOnClickListener(new DialogDismissListener(this));
        }

        new ClickBinder().bind(actionButton, new ResetClickListener(this, 15));
        new ClickBinder().bind(cancelAdLayout, new QuitClickListener(this, 11));

        Activity activity = this.activity;
        // VIP users get no ad; everyone else gets one tagged watchRewardConfirmDialog for
        // tracking.
        if (!app.util.AppUtils.isVip(activity)) {
            AdManager.showNativeAdWithTracking(activity, (FrameLayout) findViewById(R.id.ads_native), android.coloring.tm.monetize.R.layout.dialog_ad_unified, "watchRewardConfirmDialog");
        }
    }
}
