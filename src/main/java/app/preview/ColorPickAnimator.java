package app.preview;

import android.animation.ValueAnimator;

import com.calvofen.jesus.Views.ColorPickView;

/**
 * Animator listener that passes the animated value to the color pick view and redraws it.
 */
public final class ColorPickAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final ColorPickView view;

    public ColorPickAnimator(ColorPickView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast assumes the animator was built with float values, as ValueAnimator.ofFloat
        // does; other value types throw ClassCastException here.
        float value = (Float) animation.getAnimatedValue();
        view.animatedBorderWidth = value;
        // Setting the field alone changes nothing on screen; invalidate schedules the redraw that
        // reads the new width.
        view.invalidate();
    }
}
