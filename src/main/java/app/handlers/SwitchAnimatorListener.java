/*
 * One animator listener whose kind picks the reaction: kind 0 hides the help animation on the play
 * screen when the animation ends, kind 2 shows a text field's end icon when it starts, and other
 * kinds only run the base behaviour.
 */
package app.handlers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.calvofen.jesus.PlayArea;
import com.google.android.material.bottomappbar.BottomAppBar;

public final class SwitchAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public SwitchAnimatorListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            default: {
                // The default branch comes first in the switch but is still taken only when no
                // case matches.
                super.onAnimationEnd(animator);
                return;
            }
            case 0: {
                super.onAnimationEnd(animator);
                ((PlayArea) this.target).hideHelpAnimation();
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            default: {
                super.onAnimationStart(animator);
                return;
            }
            case 1: {
                ((BottomAppBar) this.target).getClass();
                throw null;
            }
            case 2: {
                ((com.google.android.material.textfield.a_2) this.target).a.setEndIconVisible(true);
            }
        }
    }
}
