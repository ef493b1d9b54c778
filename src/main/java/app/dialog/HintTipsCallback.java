/*
 * Handles the hint action in the ShopDialog. It plays the shared click effect on every call. Only
 * when the stored hint count is zero or less and the user is not VIP does it open a
 * RewardTipsDialog with the hint reward tip text. That dialog gets HintAnimationDismissListener as
 * its dismissListener, which plays the hint animation and updates the count when invoked.
 */
package app.dialog;

import android.app.Activity;

import app.ui.ClickBinder;
import app.util.AppUtils;
import app.util.EffectPlayer;
import com.calvofen.jesus.orm.ObjectBoxUtils;

import oshinoko.anime.coloring.paint.by.number.R;

public final class HintTipsCallback implements ClickBinder.ActionCallback {
    public final ShopDialog owner;

    public HintTipsCallback(ShopDialog shopDialog) {
        this.owner = shopDialog;
    }

    @Override
    public final void onAction() {
        // The effect plays before any check, so it sounds even when hints remain.
        EffectPlayer.instance.playEffect();
        ShopDialog shopDialog = owner;
        Activity activity = shopDialog.activity;
        if (ObjectBoxUtils.getUserAssets().getHint() <= 0) {
            activity = shopDialog.activity;
            if (!AppUtils.isVip(activity)) {
                try {
                    RewardTipsDialog tipsDialog = new RewardTipsDialog(activity, R.string.str_play_reward_hint_tips);
                    tipsDialog.dismissListener = new HintAnimationDismissListener(shopDialog);
                    tipsDialog.show();
                } catch (Exception e) {
                    // A failure while creating or showing the tips dialog is printed and otherwise
                    // ignored.
                    e.printStackTrace();
                }
            }
        }

    }
}
