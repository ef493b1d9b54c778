/*
 * Shows a one-off hint animation. A Lottie view gets its image assets from one of four bundled
 * bitmaps chosen by imageIndex, is added to the PlayArea's paint_add_hint layout and played. When
 * the animation ends, the layout is emptied and hidden and the view is stripped of its drawable,
 * asset delegate and listeners. After setting this up, run always writes the result of
 * ObjectBoxUtils.updateHint(imageIndex) into the PlayArea's findMskText.
 */
package com.calvofen.jesus;

import android.animation.Animator;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.jesus.orm.ObjectBoxUtils;

import oshinoko.anime.coloring.paint.by.number.R;

import app.util.AppUtils;

public final class HintImageLoader implements Runnable {
    public final LottieAnimationView lottieView;
    public final PlayArea playArea;
    public final int hintFlag;
    public final int imageIndex;

    public HintImageLoader(PlayArea playArea, int imageIndex, LottieAnimationView lottieView) {
        this.playArea = playArea;
        this.imageIndex = imageIndex;
        this.lottieView = lottieView;
        // Fixed at 1 here, so the update in run's finally block happens on every run.
        this.hintFlag = 1;
    }

    @Override
    public final void run() {
        try {
            // Every asset the animation asks for gets the same bitmap. Index 1, 2 or 3 picks p1,
            // p2 or p3, and any other index, including 0 or a negative one, falls back to p6.
            lottieView.setImageAssetDelegate(asset -> imageIndex == 1 ? AppUtils.loadAssetBitmap(playArea.getApplicationContext(), "images/p1.png") : imageIndex == 2 ? AppUtils.loadAssetBitmap(playArea.getApplicationContext(), "images/p2.png") : imageIndex == 3 ? AppUtils.loadAssetBitmap(playArea.getApplicationContext(), "images/p3.png") : AppUtils.loadAssetBitmap(playArea.getApplicationContext(), "images/p6.png"));
            LinearLayout linearLayout = playArea.findViewById(R.id.paint_add_hint);
            lottieView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public final void onAnimationCancel(Animator animator) {
                }

                @Override
                public final void onAnimationEnd(Animator animator) {
                    try {
                        if (linearLayout != null) {
                            linearLayout.removeAllViews();
                            linearLayout.setVisibility(View.GONE);
                        }
                        try {
                            // Dropping the drawable, delegate and listeners removes the view's
                            // references to the asset bitmaps and stops this listener from firing
                            // again if the same view is played later.
                            lottieView.setImageDrawable(null);
                            lottieView.setImageAssetDelegate(null);
                            lottieView.removeAllAnimatorListeners();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }

                @Override
                public final void onAnimationRepeat(Animator animator) {
                }

                @Override
                public final void onAnimationStart(Animator animator) {
                }
            });
            // Without the layout the view is neither attached nor played, so the end listener
            // above never runs.
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
                linearLayout.addView(lottieView);
                lottieView.playAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This sits in finally, so the hint count text is refreshed even when loading or
            // playing the animation threw.
            if (hintFlag == 1) {
                playArea.findMskText.setText(String.valueOf(ObjectBoxUtils.updateHint(imageIndex)));
            }
        }
    }
}
