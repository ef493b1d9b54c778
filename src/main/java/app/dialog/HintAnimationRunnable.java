/*
 * Plays the hint reward animation inside a ShopDialog and applies the reward. It picks the bitmap
 * that the Lottie view returns for every image asset and adds the view to the paint_add_hint
 * layout. When the animation ends, it removes the view, hides the layout, passes hintAmount to
 * ObjectBoxUtils.updateHint and shows the returned count in tv_Hint. If the layout is not found,
 * the count is updated at once without animating.
 */
package app.dialog;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.jesus.orm.ObjectBoxUtils;

import app.util.AppUtils;

import oshinoko.anime.coloring.paint.by.number.R;

public final class HintAnimationRunnable implements Runnable {
    public final ShopDialog owner;
    /**
     * Amount passed to updateHint. The constructor fixes it at 2.
     */
    public final int hintAmount;
    public final LottieAnimationView animationView;
    /**
     * A value of 1 means the stored count and its label are updated. The constructor fixes it at
     * 1.
     */
    public final int shouldUpdate;

    public HintAnimationRunnable(ShopDialog shopDialog, LottieAnimationView lottieAnimationView) {
        this.owner = shopDialog;
        this.hintAmount = 2;
        this.animationView = lottieAnimationView;
        this.shouldUpdate = 1;
    }

    @Override
    public void run() {
        var hintAnimation = this.animationView;
        int amount = this.hintAmount;
        ShopDialog shopDialog = this.owner;

        try {
            Bitmap hintBitmap;
            // With hintAmount 2, the second branch runs and loads images/p2.png. Amount 1 picks
            // p1, 3 picks p3, and anything else picks p6. The delegate returns that one bitmap for
            // every image asset.
            if (amount == 1) {
                hintBitmap = AppUtils.loadAssetBitmap(shopDialog.activity, "images/p1.png");
                hintAnimation.setImageAssetDelegate(asset -> hintBitmap);
            } else if (amount == 2) {
                hintBitmap = AppUtils.loadAssetBitmap(shopDialog.activity, "images/p2.png");
                hintAnimation.setImageAssetDelegate(asset -> hintBitmap);
            } else if (amount == 3) {
                hintBitmap = AppUtils.loadAssetBitmap(shopDialog.activity, "images/p3.png");
                hintAnimation.setImageAssetDelegate(asset -> hintBitmap);
            } else {
                hintBitmap = AppUtils.loadAssetBitmap(shopDialog.activity, "images/p6.png");
                hintAnimation.setImageAssetDelegate(asset -> hintBitmap);
            }

            var hintLayout = (LinearLayout) this.owner.findViewById(R.id.paint_add_hint);
            hintAnimation.addAnimatorListener(new Animator.AnimatorListener() {
                public final void onAnimationStart(Animator animator) {
                }

                public final void onAnimationEnd(Animator animator) {
                    try {
                        // The layout may not exist in the dialog, so it is null-checked before it
                        // is emptied and hidden.
                        if (hintLayout != null) {
                            hintLayout.removeAllViews();
                            hintLayout.setVisibility(View.GONE);
                        }

                        if (shouldUpdate == 1) {
                            TextView hintCountTextView = owner.findViewById(R.id.tv_Hint);
                            // The label shows whatever count updateHint returns after being given
                            // hintAmount.
                            int newHintCount = ObjectBoxUtils.updateHint(hintAmount);
                            hintCountTextView.setText(String.valueOf(newHintCount));
                        }

                        // Clearing the drawable, the delegate and the listeners drops the view's
                        // references to the bitmap and to this listener after the one-shot
                        // animation.
                        hintAnimation.setImageDrawable(null);
                        hintAnimation.setImageAssetDelegate(null);
                        hintAnimation.removeAllAnimatorListeners();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                public final void onAnimationCancel(Animator animator) {
                }

                public final void onAnimationRepeat(Animator animator) {
                }
            });
            // The listener is attached before playAnimation, so the end callback is in place when
            // playback starts.
            if (hintLayout != null) {
                hintLayout.setVisibility(View.VISIBLE);
                hintLayout.addView(hintAnimation);
                hintAnimation.playAnimation();
            } else if (this.shouldUpdate == 1) {
                TextView hintCountView = this.owner.findViewById(R.id.tv_Hint);
                int hintCount = ObjectBoxUtils.updateHint(amount);
                hintCountView.setText(String.valueOf(hintCount));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
