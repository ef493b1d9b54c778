/*
 * Draws a round colour swatch that can show a selection ring. onMeasure sizes the filled circle so
 * that a ring of selectedBorderWidth fits around it. setBrushColor stores the fill, decides
 * whether an unselected swatch needs a light grey outline, and blends the ring colour.
 * startSelectedAnimation and stopSelectedAnimation flip isSelected and redraw; the first also runs
 * a 256 ms ValueAnimator from 0 to the full ring width, whose end callback clears selectAnimator.
 */
package com.calvofen.jesus.Views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import oshinoko.anime.coloring.paint.by.number.R;

import app.preview.ColorPickAnimator;
import app.util.ColorUtils;

public class ColorPickView extends View {
    // 选中效果按钮宽度
    public final float selectedBorderWidth;
    // 浅色边框按钮宽度
    public final float lightBorderWidth;
    // 控制选中动画效果
    public ValueAnimator selectAnimator;
    // 内层圆圈半径
    public float circleRadius;
    // 画笔颜色
    public int brushColor;
    // 浅色边框颜色
    public final int lightBorderColor = 0xFFE9E9E9;
    // 选中边框渲染颜色
    public int selectedBorderColor;
    // 当前选中效果的动画宽度
    public float animatedBorderWidth;
    // 是颜色渲染为浅色
    public boolean isBrightColor;
    // 颜色是否被选中
    public boolean isSelected;
    // 绘制画笔
    public final Paint paint;

    public ColorPickView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, -1);
        selectedBorderColor = 0x1f000000;
        isBrightColor = false;
        isSelected = false;
        Resources resources = context.getResources();
        // 获取选中效果按钮的宽度
        selectedBorderWidth = resources.getDimension(R.dimen.paint_color_item_selected_border_width);
        // 获取浅色边框按钮宽度
        lightBorderWidth = resources.getDimension(R.dimen.paint_color_item_light_color_border_width);
        paint = new Paint();
        // 开启抗锯齿
        paint.setAntiAlias(true);
    }

    // 开启选中效果的动画
    public final void startSelectedAnimation() {
        // The old animator is cancelled before the new one is assigned. Cancelling a started
        // animator fires its end callback, which sets selectAnimator to null and would otherwise
        // wipe out the new one.
        ValueAnimator animator = selectAnimator;
        if (animator != null) {
            animator.cancel();
        }
        // 取得动画的结束值
        float endWidth = selectedBorderWidth;
        // The ring width is preset to its final value, so a frame drawn before the animator's
        // first update already shows the full ring.
        animatedBorderWidth = endWidth;
        // 标记颜色被选中
        isSelected = true;
        // 指明动画作用值
        selectAnimator = ValueAnimator.ofFloat(0.0F, endWidth);
        // 注册动画更新监听
        selectAnimator.addUpdateListener(new ColorPickAnimator(this));
        // 选中动画完成后进行相关处理
        selectAnimator.addListener(new SelectAnimatorListener());
        selectAnimator.setDuration(256L); // 设置动画持续时间
        selectAnimator.start();
        // 重绘控件
        invalidate();
    }

    // 关闭选中效果的动画效果
    public final void stopSelectedAnimation() {
        ValueAnimator valueAnimator = selectAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        // Clearing isSelected hides the ring at the next draw and brings back the light outline
        // for bright colours.
        isSelected = false;
        invalidate();
    }

    public int getBrushSelectedBorderColor() {
        return selectedBorderColor;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(brushColor);
        // The fill is centred in the view whichever side is longer.
        canvas.drawCircle((float) getWidth() / 2.0F, (float) getHeight() / 2.0F, circleRadius, paint);
        if (!isSelected && isBrightColor) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(lightBorderColor);
            paint.setStrokeWidth(lightBorderWidth);
            // A stroke straddles its path, so drawing at the radius plus half the stroke width
            // puts the whole outline just outside the fill.
            canvas.drawCircle((float) getWidth() / 2.0F, (float) getHeight() / 2.0F, circleRadius + lightBorderWidth / 2.0F, paint);
        }
        if (isSelected) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(selectedBorderColor);
            paint.setStrokeWidth(animatedBorderWidth);
            // The selection ring uses the same offset: with circleRadius 16 and width 4 the stroke
            // is centred at 18 and covers 16 to 20.
            canvas.drawCircle((float) getWidth() / 2.0F, (float) getHeight() / 2.0F, circleRadius + animatedBorderWidth / 2.0F, paint);
        }
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // One ring width is reserved on each side of the shorter dimension. A 48x40 view with a 4
        // px ring gives (40 - 8) / 2 = 16, so fill plus ring reach exactly 20, half the height.
        // Views smaller than two ring widths get radius 0.
        circleRadius = (float) (Math.min(getMeasuredWidth(), getMeasuredHeight()) - selectedBorderWidth * 2) / 2.0F;
        if (circleRadius < 0.0F) {
            circleRadius = 0.0F;
        }

    }

    public void setBrushColor(int color) {
        brushColor = color;
        // Colours whose ColorUtils.computeLuminance is at least 220 count as bright and get the
        // grey outline while unselected.
        isBrightColor = ColorUtils.computeLuminance(color) >= 220.0D;
        // 选中边框颜色为画笔颜色与叠加色按透明度混合的结果
        if (ColorUtils.computeLuminance(color) >= 170.0D) {
            // Light fills get a darker ring. 0x1f000000 is black at alpha 31, so each channel
            // becomes about 0.12 of black plus 0.88 of the fill, and pure white (255,255,255)
            // turns into (224,224,224).
            int selectedColor = 0x1f000000;
            int r1 = Color.red(color), g1 = Color.green(color), b1 = Color.blue(color);
            int r2 = Color.red(selectedColor), g2 = Color.green(selectedColor), b2 = Color.blue(selectedColor), alpha = Color.alpha(selectedColor);
            float alphaRatio = (float) alpha / 255.0F, inverseRatio = 1.0F - alphaRatio;
            color = Color.rgb((int) (r2 * alphaRatio + r1 * inverseRatio), (int) (g2 * alphaRatio + g1 * inverseRatio), (int) (b2 * alphaRatio + b1 * inverseRatio));
        } else {
            // Darker fills get a lighter ring. Integer.MAX_VALUE has alpha 127 and white channels,
            // so each channel moves about halfway to 255, and black becomes (127,127,127).
            int selectedColor = Integer.MAX_VALUE;
            int r1 = Color.red(color);
            int g1 = Color.green(color);
            int b1 = Color.blue(color);
            int r2 = Color.red(selectedColor);
            int g2 = Color.green(selectedColor);
            int b2 = Color.blue(selectedColor);
            int alpha = Color.alpha(selectedColor);
            float alphaRatio = (float) alpha / 255.0F;
            float inverseRatio = 1.0F - alphaRatio;
            color = Color.rgb((int) (r2 * alphaRatio + r1 * inverseRatio), (int) (g2 * alphaRatio + g1 * inverseRatio), (int) (b2 * alphaRatio + b1 * inverseRatio));
        }

        // Color.rgb makes the ring opaque; the blend alpha is not carried into the result.
        selectedBorderColor = color;
        invalidate();
    }

    public void setOnSelectedAnimationEndListener(OnSelectedAnimationEndListener onSelectedAnimationEndListener) {
    }

    // 选中动画完成后进行相关处理
    public final class SelectAnimatorListener extends AnimatorListenerAdapter {
        @Override
        public final void onAnimationCancel(Animator animator) {
        }

        @Override
        public final void onAnimationEnd(Animator animator) {
            // This also runs when the animator is cancelled, so selectAnimator is null after
            // either way of finishing.
            selectAnimator = null;
        }

        @Override
        public final void onAnimationStart(Animator animator) {
            // 设置标记，标记现在该颜色被选中
            isSelected = true;
        }
    }

    public interface OnSelectedAnimationEndListener {
    }
}
