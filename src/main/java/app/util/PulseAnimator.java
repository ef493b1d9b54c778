package app.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class PulseAnimator {
    public static void startPulse(int duration, View view) {
        AnimatorSet set = new AnimatorSet();

        // Eleven keyframes spread evenly across one cycle give two quick pulses, a short pause,
        // then a third pulse before a longer rest.
        ValueAnimator scale11 = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.1f, 1.0f, 1.0f, 1.1f, 1.0f, 1.1f, 1.0f, 1.0f, 1.0f, 1.0f);
        ValueAnimator scale12 = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.1f, 1.0f, 1.0f, 1.1f, 1.0f, 1.1f, 1.0f, 1.0f, 1.0f, 1.0f);

        // A repeat count of -1 loops forever; callers must cancel the animation or detach the view
        // to stop it.
        scale11.setRepeatCount(-1);
        scale12.setRepeatCount(-1);

        set.setDuration(duration);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.play(scale11).with(scale12);
        set.start();
    }
}
