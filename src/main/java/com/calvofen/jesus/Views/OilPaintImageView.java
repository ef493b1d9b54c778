/*
 * A pan-and-zoom view over a PaintDrawable canvas that also turns taps into image coordinates.
 * Every translate or scale is applied both to the view's matrix and to the drawable's drawMatrix,
 * so the two stay in step. The first draw that has a drawable fits the image and saves the result
 * as initialMatrix and baseMatrix. onTouch sends multi-pointer events to the ScaleGestureDetector
 * and pans with a single finger; on a lift without movement, it maps the touch point through
 * drawMatrix and calls handleTap. When a pinch ends below 0.2 scale, MatrixAnimator animates back
 * to initialMatrix. release has to be the last call, as it nulls the matrices and detector the
 * other methods use.
 */
package com.calvofen.jesus.Views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.ImageView;

import config.PlaybackPolicy;

import app.listeners.AutoPlayListener;
import listener.ImageViewScaleListener;

import math.MathUtils;

import app.paint.PaintCanvasView;
import app.paint.PaintDrawable;
import app.paint.PaintModel;
import painting.PaintSettings;

import target.FocusTarget;

public class OilPaintImageView extends PaintCanvasView implements OnTouchListener, ScaleGestureDetector.OnScaleGestureListener {
    /**
     * Upper limit for pinch zoom; focusOnPoint can go beyond it.
     */
    public static final float maxScale = 2.0F;
    /**
     * Static scratch buffer for reading matrix entries, shared by every instance and overwritten
     * on each read.
     */
    public static final float[] matrixValues = new float[9];
    public float viewWidth;
    public float viewHeight;
    public float imageWidth;
    public float imageHeight;
    /**
     * Dividing the view width and height by this gives the pivot point used for fitting and
     * focusing, and the line the pan limits test against.
     */
    public final float sizeRatio;
    /**
     * 0 idle, 1 finger down, 2 pinch in progress, 3 panning, as set by the touch and scale
     * callbacks.
     */
    public int touchMode;
    /**
     * True until the first draw that has a drawable, which fits the image and clears it.
     */
    public boolean needsFit;
    public PointF lastTouch;
    public ScaleGestureDetector scaleDetector;
    /**
     * Whether the current gesture can still count as a tap; a second pointer or a move past 10 px
     * clears it.
     */
    public boolean isTap;
    public Matrix matrix;
    public Matrix initialMatrix;
    public RectF imageRect;
    public MatrixAnimator animator;
    public ImageViewScaleListener scaleListener;

    public OilPaintImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // 初始化画布基类状态
        this.paintModel = null;
        this.paintSettings = new PaintSettings();
        this.previewMode = false;
        this.drawable = null;
        this.sourceName = "";
        this.sourcePath = "";
        this.released = false;
        this.hostContext = context;
        this.initAttrs(attrs);
        this.touchMode = 0;
        this.matrix = new Matrix();
        this.lastTouch = new PointF();
        this.needsFit = true;
        this.isTap = true;
        this.imageHeight = 0.0F;
        this.imageRect = new RectF();
        this.initialMatrix = new Matrix();
        this.scaleDetector = new ScaleGestureDetector(context, this);
        this.sizeRatio = 1.6F; // 画布缩放比例
        this.setOnTouchListener(this);
        this.setScaleType(ImageView.ScaleType.MATRIX);
        // Software layers are used only before Android O and only when PlaybackPolicy asks for
        // them; otherwise the view has no layer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && PlaybackPolicy.softwareRendering) {
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else {
            this.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    private float getScale() {
        this.matrix.getValues(matrixValues);
        // The X scale entry is read as the zoom level of the whole view.
        return matrixValues[Matrix.MSCALE_X];
    }

    // 把目标点平移到视图焦点处，并把缩放调整为 2.5
    public static void focusOnPoint(OilPaintImageView oilPaintImageView, FocusTarget target, PointF point) {
        // point is handed to target first and is then read below as image coordinates.
        target.getFocusPoint(point);
        RectF mappedRect = new RectF();
        // Mapping an empty rect at the origin yields where image point (0,0) lands on screen,
        // which is the matrix translation.
        oilPaintImageView.matrix.mapRect(mappedRect);
        PointF center = new PointF(oilPaintImageView.viewWidth / oilPaintImageView.sizeRatio, oilPaintImageView.viewHeight / oilPaintImageView.sizeRatio);
        oilPaintImageView.matrix.getValues(matrixValues);
        float scale = matrixValues[Matrix.MSCALE_X];
        PointF offset;
        // On API 23 and up, image coordinates are also multiplied by sizeRatio, matching the extra
        // ratio onTouch divides out on those versions.
        if (PlaybackPolicy.sdkVersion >= 23) {
            offset = new PointF(center.x - (mappedRect.left + point.x * oilPaintImageView.sizeRatio * scale), center.y - (mappedRect.top + point.y * oilPaintImageView.sizeRatio * scale));
        } else {
            offset = new PointF(center.x - (mappedRect.left + point.x * scale), center.y - (mappedRect.top + point.y * scale));
        }
        // This shifts the focus point onto the pivot. With pivot (675,1000), origin at (100,200),
        // scale 1 and point (50,50) on an older API, the offset is (525,750).
        oilPaintImageView.matrix.postTranslate(offset.x, offset.y);
        PaintDrawable paintDrawable = oilPaintImageView.drawable;
        paintDrawable.drawMatrix.postTranslate(offset.x, offset.y);
        paintDrawable.invalidateSelf();
        // Then it zooms about the pivot so the final scale is 2.5; at scale 0.5 the factor is 5. A
        // matrix already at exactly 1 is left unzoomed.
        if (oilPaintImageView.getScale() != 1.0F) {
            scale = 2.5F / oilPaintImageView.getScale();
            oilPaintImageView.matrix.postScale(scale, scale, oilPaintImageView.viewWidth / oilPaintImageView.sizeRatio, oilPaintImageView.viewHeight / oilPaintImageView.sizeRatio);
            Matrix drawMatrix = paintDrawable.drawMatrix;
            drawMatrix.postScale(scale, scale, oilPaintImageView.viewWidth / oilPaintImageView.sizeRatio, oilPaintImageView.viewHeight / oilPaintImageView.sizeRatio);
            if (!paintDrawable.detailLevelLocked) {
                drawMatrix.getValues(paintDrawable.matrixValues);
                // Unless locked, the drawable's detail level follows its scale: ceil(2.5 * 10) =
                // 25 here.
                paintDrawable.detailLevel = (int) Math.ceil(paintDrawable.matrixValues[Matrix.MSCALE_X] * 10.0F);
            }
            paintDrawable.invalidateSelf();
        }

    }

    public Drawable getMyDrawable() {
        PaintDrawable paintDrawable = this.drawable;
        // Returns null when no PaintDrawable is set.
        return paintDrawable == null ? null : paintDrawable.sourceDrawable;
    }

    public final void release() {
        this.released = true;
        // The shared PaintModel task is flagged as cancelled before the model is recycled.
        if (PaintModel.currentTask != null) {
            PaintModel.currentTask.cancelled = true;
        }

        try {
            this.hostContext = null;
            if (this.paintModel != null) {
                this.paintModel.recycle();
                this.paintModel = null;
            }

            this.paintSettings = null;
            this.fillLayer = null;
            this.lineLayer = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // end() jumps the snap-back animation to its final matrix while matrix is still set. The
        // animator's own null check covers any frame after the fields below are cleared.
        if (this.animator != null) {
            this.animator.end();
        }

        this.matrix = null;
        this.lastTouch = null;
        this.animator = null;
        this.scaleDetector = null;
        this.scaleListener = null;
        this.imageRect = null;
        this.initialMatrix = null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fitting waits for both the ImageView drawable and the PaintDrawable; until both exist,
        // every draw tries again.
        if (this.needsFit && this.getDrawable() != null && this.drawable != null) {
            this.viewWidth = (float) this.getWidth();
            this.viewHeight = (float) this.getHeight();
            this.imageWidth = (float) this.drawable.getIntrinsicWidth();
            this.imageHeight = (float) this.drawable.getIntrinsicHeight();
            float availableWidth = this.viewWidth;
            // Outside preview mode, 80 px of width are kept free, which shrinks the fitted width.
            if (!previewMode) {
                availableWidth = this.viewWidth - 80.0F;
            }

            float scale = availableWidth / this.imageWidth;
            float scale2 = this.viewHeight / this.imageHeight;
            // The smaller ratio makes the whole image fit: a 1080x1600 view and a 1000x1000 image
            // give min(1000/1000, 1600/1000) = 1.0.
            scale = Math.min(scale, scale2);
            if (this.matrix != null) {
                // This shifts by the size difference over sizeRatio and then scales about the
                // pivot. In the example the shift is (50, 375), and a scale of 1.0 changes
                // nothing.
                this.matrix.postTranslate((this.viewWidth - this.imageWidth) / this.sizeRatio, (this.viewHeight - this.imageHeight) / this.sizeRatio);
                this.matrix.postScale(scale, scale, this.viewWidth / this.sizeRatio, this.viewHeight / this.sizeRatio);
                // Saved as the target for the snap-back in onScaleEnd. It is also copied into
                // drawMatrix and baseMatrix so the drawable and the view start out equal.
                this.initialMatrix.set(this.matrix);
                PaintDrawable paintDrawable = this.drawable;
                Matrix drawMatrix = paintDrawable.drawMatrix;
                drawMatrix.reset();
                drawMatrix.set(this.matrix);
                Matrix baseMatrix = paintDrawable.baseMatrix;
                baseMatrix.reset();
                baseMatrix.set(this.matrix);
                paintDrawable.invalidateSelf();
            }

            // Cleared even when matrix was null, so fitting happens at most once per view.
            this.needsFit = false;
        }

    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        if (this.previewMode) {
            // In preview mode, pinches are consumed without zooming.
            return true;
        } else {
            float scale = this.getScale();
            float scaleFactor = detector.getScaleFactor();
            // Events are skipped only when the scale is under 0.05 and the factor is at least 1,
            // or when the scale is over maxScale and the factor is 0.5 or less. Everything else
            // goes on to the clamp below.
            if (!(scale >= 0.05F && scaleFactor > 0.5F || scale <= maxScale && scaleFactor < 1.0F)) {
                return true;
            } else {
                float newScale = scale * scaleFactor;
                if (newScale <= 0.05F) {
                    // The factor is reduced so the result lands exactly on the limit. At scale
                    // 1.8, a factor of 1.2 would give 2.16, so it becomes 2 / 1.8, about 1.11, and
                    // the scale ends at 2.0.
                    scaleFactor = 0.05F / scale;
                } else if (newScale >= maxScale) {
                    scaleFactor = maxScale / scale;
                }
                // Scaling about the gesture focus keeps the content under the fingers in place.
                this.matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
                PaintDrawable paintDrawable = this.drawable;
                if (paintDrawable != null) {
                    Matrix drawMatrix = paintDrawable.drawMatrix;
                    drawMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
                    if (!paintDrawable.detailLevelLocked) {
                        drawMatrix.getValues(paintDrawable.matrixValues);
                        // At maxScale this gives ceil(2.0 * 10) = 20.
                        paintDrawable.detailLevel = (int) Math.ceil(paintDrawable.matrixValues[Matrix.MSCALE_X] * 10.0F);
                    }
                    paintDrawable.invalidateSelf();
                }

                return true;
            }
        }
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        // Marks a pinch in progress. onScaleEnd replaces it with 1, after which taps are ruled out
        // by isTap, which the multi-pointer branch of onTouch has already cleared.
        touchMode = 2;
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
        if (this.scaleListener != null) {
            getScale();
        }
        // Zoomed out below 0.2, the view animates back to the fitted matrix over 200 ms.
        if (getScale() < 0.2F) {
            this.animator = new MatrixAnimator(this.matrix, this.initialMatrix);
            this.animator.start();
        }
        // The finger left down goes on panning from where it is now.
        this.touchMode = 1;
        // Without resetting lastTouch, the first move after the pinch would be measured from the
        // touch point recorded before it.
        this.lastTouch.set(detector.getFocusX(), detector.getFocusY());
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // With no drawable, or in preview mode, the event is not consumed.
        if (this.getDrawable() != null && !this.previewMode) {
            // The scale detector only receives events with more than one pointer, and a gesture
            // with more than one pointer is no tap.
            if (motionEvent.getPointerCount() > 1) {
                this.isTap = false;
                this.scaleDetector.onTouchEvent(motionEvent);
            }
            switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // Each new gesture starts as a tap candidate at the down point.
                    this.touchMode = 1;
                    this.isTap = true;
                    this.lastTouch.set(motionEvent.getX(), motionEvent.getY());
                    break;
                case MotionEvent.ACTION_UP:
                    if (this.isTap && this.touchMode != 2) {
                        PaintDrawable paintDrawable = this.drawable;
                        if (paintDrawable != null) {
                            float x = motionEvent.getX();
                            float y = motionEvent.getY();
                            Matrix currentMatrix = this.matrix;
                            // Bounds of the content as drawn now, taken from drawMatrix rather
                            // than matrix; points on the edges count as inside.
                            paintDrawable.mappedBounds.set(0.0F, 0.0F, paintDrawable.contentWidth, paintDrawable.contentHeight);
                            Matrix drawMatrix = paintDrawable.drawMatrix;
                            drawMatrix.mapRect(paintDrawable.mappedBounds);
                            RectF bounds = paintDrawable.mappedBounds;
                            if (!(x < bounds.left) && !(x > bounds.right) && !(y < bounds.top) && !(y > bounds.bottom)) {
                                // 将触点换算为图片坐标
                                PointF imagePoint = new PointF();
                                drawMatrix.getValues(paintDrawable.matrixValues);
                                float scale = paintDrawable.matrixValues[Matrix.MSCALE_X];
                                // The screen offset from the content's top-left divided by the
                                // scale gives image units: left 100, scale 2 and x 300 give 100.
                                // On API 23 and up, the drawable's sizeRatio is divided out too,
                                // so with 1.6 the result is 62.5.
                                if (PlaybackPolicy.sdkVersion < 23) {
                                    imagePoint.set((x - bounds.left) / scale, (y - bounds.top) / scale);
                                } else {
                                    float ratio = paintDrawable.sizeRatio;
                                    imagePoint.set((x - bounds.left) / ratio / scale, (y - bounds.top) / ratio / scale);
                                }
                                try {
                                    // Failures in tap handling are logged, so the gesture state
                                    // below is still reset.
                                    paintDrawable.handleTap(imagePoint, currentMatrix);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    // Reset after every lift, whether or not a tap was handled.
                    this.isTap = false;
                    this.touchMode = 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Only single-finger moves that began with a down, or that are already
                    // panning, move the image; mode 2 during a pinch is excluded.
                    if ((this.touchMode == 1 || this.touchMode == 3) && motionEvent.getPointerCount() == 1) {
                        this.touchMode = 3;
                        float dx = motionEvent.getX() - this.lastTouch.x;
                        float dy = motionEvent.getY() - this.lastTouch.y;
                        if (this.isTap) {
                            // Within a 10 px radius of the down point the move is ignored. Because
                            // lastTouch is not updated then, small moves add up until they pass
                            // the radius and end the tap.
                            if (Math.sqrt(Math.pow(dy, 2.0D) + Math.pow(dx, 2.0D)) <= 10.0D) {
                                dx = 0.0F;
                                dy = 0.0F;
                            } else {
                                this.isTap = false;
                            }
                        }

                        // A jump of more than 300 px on either axis is dropped without moving the
                        // image.
                        if (!(dx > 300.0F) && !(dx < -300.0F) && !(dy > 300.0F) && !(dy < -300.0F)) {
                            this.imageRect.set(0.0F, 0.0F, this.imageWidth, this.imageHeight);
                            this.matrix.mapRect(this.imageRect);
                            // Horizontal panning stops once the image's left edge is at or past
                            // the pivot x (viewWidth / sizeRatio, 675 for a 1080 px view) while
                            // moving right. It also stops once the right edge is at or before that
                            // x while moving left.
                            if (this.imageRect.left >= this.viewWidth / this.sizeRatio && dx > 0.0F
                                    || this.imageRect.right <= this.viewWidth / this.sizeRatio && dx < 0.0F) {
                                dx = 0.0F;
                            }

                            // The same rule applies vertically, against viewHeight / sizeRatio.
                            if (this.imageRect.bottom <= this.viewHeight / this.sizeRatio
                                    && dy < 0.0F
                                    || this.imageRect.top >= this.viewHeight / this.sizeRatio
                                    && dy > 0.0F) {
                                dy = 0.0F;
                            }
                            // The same delta goes to drawMatrix, so both drawing and tap mapping
                            // follow the pan.
                            this.matrix.postTranslate(dx, dy);
                            PaintDrawable paintDrawable = this.drawable;
                            if (paintDrawable != null) {
                                paintDrawable.drawMatrix.postTranslate(dx, dy);
                                paintDrawable.invalidateSelf();
                            }
                            // lastTouch moves only when something was applied. If one axis was
                            // blocked, its motion since lastTouch is discarded with this update.
                            if (dx != 0.0F || dy != 0.0F) {
                                this.lastTouch.set(motionEvent.getX(), motionEvent.getY());
                            }
                        }
                    }
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                default:
                    break;
            }
            // Every event is consumed while the view is interactive.
            return true;
        } else {
            return false;
        }
    }

    public void setAutoPlayListener(AutoPlayListener l) {
        if (drawable == null) {
            if (l != null) {
                // Without a drawable the listener is finished at once instead of being stored.
                l.onFinish();
            }
        } else {
            drawable.autoPlayListener = l;
        }

    }

    public void setImageViewScaleListener(ImageViewScaleListener l) {
        this.scaleListener = l;
    }

    /**
     * Animates matrix and drawMatrix from a start matrix to an end matrix over 200 ms, driving
     * itself through its own update listener.
     */
    public final class MatrixAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener {
        public final float[] startValues = new float[9];
        public final float[] endValues = new float[9];
        public final float[] tempValues = new float[9];

        public MatrixAnimator(Matrix startMatrix, Matrix endMatrix) {
            // The animated value is the fraction from 0 to 1 used to blend the nine entries.
            this.setFloatValues(0.0F, 1.0F);
            this.setDuration(200L);
            this.addUpdateListener(this);
            // The entries of both matrices are copied into arrays now, so later changes to those
            // matrices don't affect the animation.
            startMatrix.getValues(this.startValues);
            endMatrix.getValues(this.endValues);
        }

        @Override
        public final void onAnimationUpdate(ValueAnimator valueAnimator) {
            try {
                // matrix is null after release, so late frames stop here.
                if (OilPaintImageView.this.matrix == null) {
                    return;
                }

                float fraction = (Float) valueAnimator.getAnimatedValue();
                for (int i = 0; i < 9; i++) {
                    this.tempValues[i] = MathUtils.interpolate(this.endValues[i], this.startValues[i], fraction, this.startValues[i]);
                }

                OilPaintImageView.this.matrix.setValues(this.tempValues);
                OilPaintImageView.this.setImageMatrix(OilPaintImageView.this.matrix);
                PaintDrawable paintDrawable = OilPaintImageView.this.drawable;
                Matrix drawMatrix = paintDrawable.drawMatrix;
                drawMatrix.set(OilPaintImageView.this.matrix);
                if (!paintDrawable.detailLevelLocked) {
                    drawMatrix.getValues(paintDrawable.matrixValues);
                    // Unless locked, the detail level is ceil(scale * 10), lowered to 2 when that
                    // is 3 or less. Scale 0.25 gives 3, which is lowered to 2; scale 0.35 gives 4,
                    // which stays.
                    if ((paintDrawable.detailLevel = (int) Math.ceil(paintDrawable.matrixValues[Matrix.MSCALE_X] * 10.0F)) <= 3) {
                        paintDrawable.detailLevel = 2;
                    }
                }
                paintDrawable.invalidateSelf();
            } catch (Exception e) {
                // A failing frame is logged, and the animation keeps running.
                e.printStackTrace();
            }

        }
    }
}
