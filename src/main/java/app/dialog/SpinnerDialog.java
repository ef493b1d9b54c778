/*
 * Full-screen, non-cancelable dialog with an endlessly spinning icon and a continue button.
 * Continue goes through ContinueClickListener, which calls updateHint(2) before dismissing. Every
 * dismissal then calls dismissListener.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import oshinoko.anime.coloring.paint.by.number.R;

public final class SpinnerDialog extends BaseDialog {
    /**
     * Must be set before the dialog is dismissed, because dismiss calls it without a null check.
     */
    public OnDismissCallback dismissListener;

    @Override
    public final void dismiss() {
        super.dismiss();
        this.dismissListener.onDismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setCancelable(false);
        findViewById(R.id.tv_continue).setOnClickListener(new ContinueClickListener(this));
        var imageView = (ImageView) findViewById(R.id.icon_bg);
        // Rotates a full turn about the view's own centre (0.5 of its width and height) every 3000
        // ms, repeating forever. The linear interpolator keeps the speed constant.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(-1);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(3000L);
        imageView.startAnimation(rotateAnimation);
    }

    public SpinnerDialog(Context context) {
        super(context);
    }
}
