package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import oshinoko.anime.coloring.paint.by.number.R;

public final class SpinnerDialog extends BaseDialog {
    public OnDismissCallback dismissListener;

    @Override
    public final void dismiss() {
        super.dismiss();
        this.dismissListener.onDismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setLayout(-1, -1);
        setCancelable(false);
        findViewById(R.id.tv_continue).setOnClickListener(new ContinueClickListener(this));
        var imageView = (ImageView) findViewById(R.id.icon_bg);
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setRepeatMode(-1);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(3000L);
        imageView.startAnimation(rotateAnimation);
    }

    public SpinnerDialog(Context context) {
        super(context);
    }
}
