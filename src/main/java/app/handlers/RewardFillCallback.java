/*
 * Handles the bucket tool. With a bucket in stock or a VIP user, it paints every remaining region
 * of the selected color at once, updates progress and finished state, then spends one bucket and
 * refreshes its label. Otherwise it shows a reward tips dialog whose dismiss leads to
 * BucketRewardCallback.
 */
package app.handlers;

import android.graphics.Color;
import android.graphics.Paint;

import com.calvofen.jesus.Launcher;
import com.calvofen.jesus.PlayArea;
import com.calvofen.jesus.orm.ObjectBoxUtils;

import java.util.List;
import java.util.Objects;


import oshinoko.anime.coloring.paint.by.number.R;

import app.dialog.RewardTipsDialog;
import app.listener.ProgressListener;
import app.paint.PaintDrawable;
import app.paint.PaintModel;
import app.ui.ClickBinder;
import app.util.AppUtils;
import paint.PaintUtils;

public final class RewardFillCallback implements ClickBinder.ActionCallback {
    public final PlayArea area;

    public RewardFillCallback(PlayArea area) {
        this.area = area;
    }

    @Override
    public final void onAction() {
        Launcher.clickCount += 1L;
        PlayArea area = this.area;
        if (ObjectBoxUtils.getUserAssets().getBucket() > 0 || AppUtils.isVip(area.getApplicationContext())) {
            PaintDrawable drawable = area.paintView.drawable;
            // break fill skips the drawing and the redraw, but the bucket deduction after the
            // block still runs.
            fill: {
                if (drawable != null) {
                    String colorKey = drawable.colorKey;
                    // A null or empty color key means no color is selected, so nothing is drawn.
                    if (colorKey != null && !colorKey.equalsIgnoreCase("")) {
                        Launcher.clickCount += 1;
                        try {
                            List<PaintModel.PaintRegion> list = drawable.model.regionsByKey.get(drawable.colorKey);
                            // nothing left to fill for this color, so no redraw either
                            if (list == null || list.size() == 0) {
                                break fill;
                            }
                            // A null string would be concatenated as the text null, so it starts
                            // as empty.
                            if (drawable.paintedKeys == null) {
                                drawable.paintedKeys = "";
                            }

                            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

                            // Each region is filled and then outlined with a 2.5 px stroke in the
                            // same color, removed from its per-color list, and reported by its
                            // color code.
                            for (int i = 0; i < list.size(); ++i) {
                                // Every id ends in a comma, and the check puts one before the
                                // list too, so id 3 does not match inside "13,".
                                if (!("," + drawable.paintedKeys).contains("," + list.get(i).regionId + ",")) {
                                    drawable.paintedKeys = drawable.paintedKeys + list.get(i).regionId + ",";
                                }

                                // parseColor throws on a key it cannot read; the catch below then
                                // keeps the regions drawn so far, and the invalidate still runs.
                                paint.setColor(Color.parseColor(drawable.colorKey));
                                paint.setAntiAlias(true);
                                paint.setStyle(Paint.Style.FILL);
                                drawable.canvas.drawPath(list.get(i).path, paint);
                                paint.setStyle(Paint.Style.STROKE);
                                paint.setStrokeWidth(2.5F);
                                drawable.canvas.drawPath(list.get(i).path, paint);
                                PaintModel paintModel = drawable.model;
                                String colorCode = list.get(i).colorCode;
                                PaintModel.PaintRegion paintRegion = list.get(i);
                                paintModel.regionsByColor.get(colorCode).remove(paintRegion);
                                drawable.onRegionPainted(Integer.valueOf(list.get(i).colorCode));
                            }

                            ProgressListener progressListener = drawable.progressListener;
                            if (progressListener != null) {
                                // Progress moves by the whole batch in one call, for example 12
                                // for a color with 12 regions left.
                                progressListener.advanceProgress(list.size());
                            }

                            drawable.model.regionsByKey.get(drawable.colorKey).clear();
                            List<PaintModel.PaintRegion> remaining = drawable.model.regionsByKey.get(drawable.colorKey);
                            Objects.requireNonNull(remaining);
                            // The list was just cleared, so its size is 0 here and the color is
                            // marked finished whenever a finished listener is set, appending the
                            // key and a semicolon to finishedKeys.
                            if (remaining.size() <= 0 && drawable.finishedListener != null) {
                                drawable.finishedKeys = drawable.finishedKeys + drawable.colorKey + ";";
                                drawable.finishedListener.onColorFinished(drawable.colorKey);
                            }

                            // The first-paint hook and event fire once per drawable, then the flag
                            // is cleared.
                            if (drawable.firstPaint) {
                                drawable.onFirstPaint();
                                AppUtils.trackEventWithParam("pic_painting_first", new StringBuilder().append("").append(",").append("").toString());
                                drawable.firstPaint = false;
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }

                        drawable.invalidateSelf();
                    }
                }
            }

            // Runs on every path of this branch, VIP users included.
            ObjectBoxUtils.updateBucket(-1);
            area.findBucketsText.setText(PaintUtils.getBucketText(area.getApplicationContext()));
        } else {
            try {
                RewardTipsDialog rewardTipsDialog = new RewardTipsDialog(area, R.string.str_play_reward_bucket_tips);
                // The dismiss listener is set before show, so it is in place when the dialog
                // closes.
                rewardTipsDialog.dismissListener = new BucketRewardCallback(area);
                rewardTipsDialog.show();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

    }
}
