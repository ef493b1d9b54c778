/*
 * Plays the bucket reward animation inside a ShopDialog and applies the reward. It picks the
 * bitmap that the Lottie view returns for every image asset and adds the view to the
 * paint_add_bucket layout. When the animation ends, it removes the view, hides the layout, passes
 * bucketAmount to ObjectBoxUtils.updateBucket and shows the returned count in tv_bucket. If the
 * layout is not found, the count is updated at once without animating.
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

public final class BucketAnimationRunnable implements Runnable {
    public final ShopDialog owner;
    /**
     * Amount passed to updateBucket. The constructor fixes it at 1.
     */
    public final int bucketAmount;
    public final LottieAnimationView animationView;
    /**
     * A value of 1 means the stored count and its label are updated. The constructor fixes it at
     * 1.
     */
    public final int shouldUpdate;

    public BucketAnimationRunnable(ShopDialog shopDialog, LottieAnimationView lottieAnimationView) {
        this.owner = shopDialog;
        this.bucketAmount = 1;
        this.animationView = lottieAnimationView;
        this.shouldUpdate = 1;
    }

    @Override
    public void run() {
        var bucketAnimation = this.animationView;
        int amount = this.bucketAmount;
        ShopDialog shopDialog = this.owner;

        try {
            Bitmap bucketBitmap;
            // With bucketAmount 1, this branch loads images/p1.png. Amounts 2 and 3 pick p2 and
            // p3, and any other amount picks p6. The delegate hands the same bitmap back for every
            // asset the animation requests.
            if (amount == 1) {
                bucketBitmap = AppUtils.loadAssetBitmap(shopDialog.activity, "images/p1.png");
                bucketAnimation.setImageAssetDelegate(asset -> bucketBitmap);
            } else if (amount == 2) {
                bucketBitmap = AppUtils.loadAssetBitmap(shopDialog.activity, "images/p2.png");
                bucketAnimation.setImageAssetDelegate(asset -> bucketBitmap);
            } else if (amount == 3) {
                bucketBitmap = AppUtils.loadAssetBitmap(shopDialog.activity, "images/p3.png");
                bucketAnimation.setImageAssetDelegate(asset -> bucketBitmap);
            } else {
                bucketBitmap = AppUtils.loadAssetBitmap(shopDialog.activity, "images/p6.png");
                bucketAnimation.setImageAssetDelegate(asset -> bucketBitmap);
            }

            var bucketLayout = (LinearLayout) this.owner.findViewById(R.id.paint_add_bucket);
            bucketAnimation.addAnimatorListener(new Animator.AnimatorListener() {
                public final void onAnimationStart(Animator animator) {
                }

                public final void onAnimationEnd(Animator animator) {
                    try {
                        // The layout may not exist in the dialog, so it is null-checked before it
                        // is emptied and hidden.
                        if (bucketLayout != null) {
                            bucketLayout.removeAllViews();
                            bucketLayout.setVisibility(View.GONE);
                        }

                        if (shouldUpdate == 1) {
                            TextView bucketCountTextView = owner.findViewById(R.id.tv_bucket);
                            // The label shows whatever count updateBucket returns after being
                            // given bucketAmount.
                            int newBucketCount = ObjectBoxUtils.updateBucket(bucketAmount);
                            bucketCountTextView.setText(String.valueOf(newBucketCount));
                        }

                        // Clearing the drawable, the delegate and the listeners drops the view's
                        // references to the bitmap and to this listener once the one-shot
                        // animation has finished.
                        bucketAnimation.setImageDrawable(null);
                        bucketAnimation.setImageAssetDelegate(null);
                        bucketAnimation.removeAllAnimatorListeners();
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
            if (bucketLayout != null) {
                bucketLayout.setVisibility(View.VISIBLE);
                bucketLayout.addView(bucketAnimation);
                bucketAnimation.playAnimation();
            } else if (this.shouldUpdate == 1) {
                TextView bucketCountView = this.owner.findViewById(R.id.tv_bucket);
                int bucketCount = ObjectBoxUtils.updateBucket(amount);
                bucketCountView.setText(String.valueOf(bucketCount));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
