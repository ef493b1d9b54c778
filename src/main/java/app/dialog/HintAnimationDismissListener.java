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
        ShopDialog shopDialog = dialog;
        String animationName = "n.json";
        LottieAnimationView animationView = new LottieAnimationView(dialog.activity);
        animationView.setAnimation(animationName);
        animationView.setImageAssetsFolder("images");
        animationView.setRepeatCount(0);
        (new Handler()).postDelayed(new HintAnimationRunnable(shopDialog, animationView), 50L);
    }
}
