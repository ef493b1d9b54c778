package app.handlers;

import android.graphics.PointF;
import android.graphics.RectF;

import com.calvofen.jesus.Launcher;
import com.calvofen.jesus.PlayArea;
import com.calvofen.jesus.Views.OilPaintImageView;
import com.calvofen.jesus.orm.ObjectBoxUtils;

import java.util.List;

import app.ads2.DelegateHolder;
import app.dialog.RewardTipsDialog;
import app.paint.PaintDrawable;
import app.paint.PaintModel;
import app.ui.ClickBinder;
import app.util.AppUtils;
import oshinoko.anime.coloring.paint.by.number.R;

/**
 * The "find" hint: with a hint left (or VIP) the view zooms to an unpainted region of the selected
 * colour and one hint is used; with none a tips dialog offers two hints for a rewarded video.
 */
public final class FindBucketTouchAction implements ClickBinder.ActionCallback {
    public final PlayArea area;

    public FindBucketTouchAction(PlayArea area) {
        this.area = area;
    }

    @Override
    public void onAction() {
        Launcher.clickCount += 1L;
        PlayArea area = this.area;
        // VIP users skip the hint count check.
        if (ObjectBoxUtils.getUserAssets().getHint() > 0 || AppUtils.isVip(area.getApplicationContext())) {
            PaintDrawable drawable = area.paintView.drawable;
            // With no painting or no picked colour, nothing happens and no hint is used.
            if (drawable == null || drawable.colorKey == null) {
                return;
            }
            List<PaintModel.PaintRegion> regions = drawable.model.regionsByKey.get(drawable.colorKey);
            if (regions == null || regions.isEmpty()) {
                return;
            }
            RectF bounds = new RectF();
            // Only the first open region of the colour is targeted. For example, bounds of x
            // 100..300 and y 40..80 give a focus point of (200, 60).
            regions.get(0).path.computeBounds(bounds, true);
            // The hint is spent through DelegateHolder.useHint, which is handed to focusOnPoint.
            OilPaintImageView.focusOnPoint(area.paintView, new DelegateHolder(area)::useHint,
                    new PointF(bounds.centerX(), bounds.centerY()));
        } else {
            RewardTipsDialog dialog = new RewardTipsDialog(area, R.string.str_play_reward_hint_tips);
            // The help animation with 2 runs whenever the tips dialog is dismissed.
            dialog.dismissListener = () -> area.showHelpAnimation(2);
            dialog.show();
        }
    }
}
