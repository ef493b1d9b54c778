/*
 * Handles the bucket action in the ShopDialog. Only when the stored bucket count is zero or less
 * and the user is not VIP does it open a RewardTipsDialog with the bucket reward tip text. That
 * dialog is given BucketAnimationDismissListener as its dismissListener, which plays the bucket
 * animation and updates the count when invoked. In every other case nothing happens.
 */
package app.dialog;

import android.app.Activity;

import app.ui.ClickBinder;
import app.util.AppUtils;
import com.calvofen.jesus.orm.ObjectBoxUtils;

import oshinoko.anime.coloring.paint.by.number.R;

public final class BucketTipsCallback implements ClickBinder.ActionCallback {
    public final ShopDialog owner;

    public BucketTipsCallback(ShopDialog shopDialog) {
        this.owner = shopDialog;
    }

    @Override
    public final void onAction() {
        ShopDialog shopDialog = owner;
        Activity activity = shopDialog.activity;
        if (ObjectBoxUtils.getUserAssets().getBucket() <= 0) {
            activity = shopDialog.activity;
            if (!AppUtils.isVip(activity)) {
                try {
                    RewardTipsDialog tipsDialog = new RewardTipsDialog(activity, R.string.str_play_reward_bucket_tips);
                    tipsDialog.dismissListener = new BucketAnimationDismissListener(shopDialog);
                    tipsDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
