/*
 * Runs when a RewardTipsDialog opened from the shop reports dismissal. It builds a Lottie view
 * that plays n.json once, with image assets looked up in the images folder, then posts
 * HintAnimationRunnable 50 ms later to play it inside the ShopDialog.
 */
package app.dialog;

import android.os.Handler;

import com.airbnb.lottie.LottieAnimationView;

public final class HintAnimationDismissListener implements BaseDialog.OnDismissCallback {
    public final ShopDialog owner;

    public HintAnimationDismissListener(ShopDialog shopDialog) {
        this.owner = shopDialog;
    }

    @Override
    public final void onDismiss() {
        ShopDialog dialog = this.owner;
        LottieAnimationView animationView = new LottieAnimationView(dialog.activity);
        animationView.setAnimation("n.json");
        animationView.setImageAssetsFolder("images");
        animationView.setRepeatCount(0);
        (new Handler()).postDelayed(new HintAnimationRunnable(dialog, animationView), 50L);
    }
}
