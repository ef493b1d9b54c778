/*
 * Plays a bucket reward animation in the play screen, then updates the bucket count text. run
 * loads an asset image chosen by bucketId, hands it to the Lottie view and adds the view to the
 * paint_add_bucket layout. The end listener empties and hides that layout, writes the value
 * returned by ObjectBoxUtils.updateBucket, and clears the view's image, delegate and listeners.
 * Without that layout, the count is updated at once and no animation plays.
 */
package com.calvofen.jesus;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.jesus.orm.ObjectBoxUtils;

import oshinoko.anime.coloring.paint.by.number.R;

import app.util.AppUtils;

public final class BucketAnimationTask implements Runnable {
	public final PlayArea playArea;
	public final int bucketId;
	public final LottieAnimationView animationView;
	public final int showCountFlag;

	public BucketAnimationTask(PlayArea playArea, LottieAnimationView animationView) {
		this.playArea = playArea;
		// Both values are fixed to 1 here, so run loads images/p1.png and always updates the
		// count.
		this.bucketId = 1;
		this.animationView = animationView;
		this.showCountFlag = 1;
	}

	@Override
	public final void run() {
		try {
			Bitmap bitmap = null;
			if (bucketId == 1) {
				bitmap = AppUtils.loadAssetBitmap(playArea.getApplicationContext(),
						"images/p1.png");
			} else if (bucketId == 2) {
				bitmap = AppUtils.loadAssetBitmap(playArea.getApplicationContext(),
						"images/p2.png");
			} else if (bucketId == 3) {
				bitmap = AppUtils.loadAssetBitmap(playArea.getApplicationContext(),
						"images/p3.png");
			} else {
				bitmap = AppUtils.loadAssetBitmap(playArea.getApplicationContext(),
						"images/p6.png");
			}
			final Bitmap image = bitmap;
			// Every image asset the animation asks for is answered with this one bitmap.
			animationView.setImageAssetDelegate(asset -> image);
			final LinearLayout bucketLayout =
					playArea.findViewById(R.id.paint_add_bucket);
			animationView.addAnimatorListener(new Animator.AnimatorListener() {
				@Override
				public void onAnimationStart(Animator animation) {
				}

				@Override
				public void onAnimationEnd(Animator animation) {
					try {
						if (bucketLayout != null) {
							bucketLayout.removeAllViews();
							bucketLayout.setVisibility(View.GONE);
						}
						if (BucketAnimationTask.this.showCountFlag == 1) {
							playArea.findBucketsText.setText(String.valueOf(ObjectBoxUtils.updateBucket(bucketId)));
						}
						// Clearing the delegate and listeners lets the same view be added and
						// played again without an earlier listener firing a second count update.
						animationView.setImageDrawable(null);
						animationView.setImageAssetDelegate(null);
						animationView.removeAllAnimatorListeners();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onAnimationCancel(Animator animation) {
				}

				@Override
				public void onAnimationRepeat(Animator animation) {
				}
			});
			if (bucketLayout != null) {
				bucketLayout.setVisibility(View.VISIBLE);
				bucketLayout.addView(animationView);
				animationView.playAnimation();
			} else if (BucketAnimationTask.this.showCountFlag == 1) {
				playArea.findBucketsText.setText(String.valueOf(ObjectBoxUtils.updateBucket(bucketId)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
