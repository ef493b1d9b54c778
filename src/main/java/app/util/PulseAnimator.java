/*
 * Starts an endless pulse on a view by animating scaleX and scaleY together through the same
 * keyframes.
 */
package app.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class PulseAnimator {
    public static void startPulse(int duration, View view) {
        AnimatorSet set = new AnimatorSet();

        // Eleven values make ten steps: swells to 1.1 at the second, fifth and seventh values,
        // then four values at 1.0 that hold the view still before the cycle repeats.
        ValueAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.1f, 1.0f, 1.0f, 1.1f, 1.0f, 1.1f, 1.0f, 1.0f, 1.0f, 1.0f);
        ValueAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.1f, 1.0f, 1.0f, 1.1f, 1.0f, 1.1f, 1.0f, 1.0f, 1.0f, 1.0f);

        // The animation loops forever; callers must cancel it or detach the view to stop it.
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);

        // AnimatorSet.setDuration sets each child's duration, so duration is the length of one
        // keyframe cycle, not of the whole animation.
        set.setDuration(duration);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.play(scaleX).with(scaleY);
        set.start();
    }
}
