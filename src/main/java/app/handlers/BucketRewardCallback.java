package app.handlers;

import android.os.Handler;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.jesus.BucketAnimationTask;
import com.calvofen.jesus.PlayArea;

import app.dialog.BaseDialog;

/** After the bucket reward: plays the bucket animation, which adds the bucket. */
public final class BucketRewardCallback implements BaseDialog.OnDismissCallback {
    public final PlayArea area;

    public BucketRewardCallback(PlayArea area) {
        this.area = area;
    }

    @Override
    public void onDismiss() {
        LottieAnimationView animationView = new LottieAnimationView(area);
        animationView.setAnimation("n.json");
        animationView.setImageAssetsFolder("images");
        // A repeat count of 0 plays the animation once.
        animationView.setRepeatCount(0);
        // The task runs 50 ms later on the thread that called onDismiss. new Handler() needs that
        // thread to have a Looper.
        new Handler().postDelayed(new BucketAnimationTask(area, animationView), 50L);
    }
}
