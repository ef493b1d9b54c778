package app.paint;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.util.List;

import app.listener.ColorFinishedListener;
import app.listener.ProgressListener;
import app.listeners.AutoPlayListener;
import config.PlaybackPolicy;
import painting.PaintSettings;

/**
 * Draws a painting through drawMatrix: the painted layer, the selected colour's unpainted regions
 * in the theme's checkerboard, the outlines, and the colour numbers the zoom level lets through.
 * Painted regions go onto the painted layer (canvas) and leave the model's unpainted lists;
 * paintedKeys lists them in fill order ("3,7,") and finishedKeys the finished colours ("#ff0000;").
 */
public class PaintDrawable extends Drawable {
    /** Longer side of the painted and outline layers, in pixels. */
    static final float LAYER_SIZE = 1536F;
    /**
     * Set from outside. draw() applies it before sizeRatio, and unless detailLevelLocked is set,
     * its x scale decides which numbers show.
     */
    public final Matrix drawMatrix = new Matrix();
    public final Matrix baseMatrix = new Matrix();
    public final float[] matrixValues = new float[9];
    /**
     * Ten times the drawMatrix x scale, rounded up: a scale of 1.25 gives 13.
     */
    public int detailLevel;
    public boolean detailLevelLocked;
    public final Drawable sourceDrawable = new Source();
    public final RectF mappedBounds = new RectF();
    public final float contentWidth;
    public final float contentHeight;
    public final float sizeRatio;
    public AutoPlayListener autoPlayListener;
    public final PaintModel model;
    public final Canvas canvas;
    /**
     * Key of the selected colour, in the "#rrggbb" form that regionsByKey uses. Taps on regions of
     * any other colour do nothing.
     */
    public String colorKey = "";
    public String paintedKeys = "";
    public String finishedKeys = "";
    public ColorFinishedListener finishedListener;
    public ProgressListener progressListener;
    public boolean firstPaint = true;
    int paintedCount;
    /**
     * RGB_565 has no alpha, so this layer is opaque and starts white. The outline layer needs
     * ARGB_8888 so it stays transparent between lines.
     */
    final Bitmap fills;
    final Bitmap lines;
    final boolean preview;
    final RectF content;
    final Paint layerPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint shadePaint = new Paint();
    final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    PaintDrawable(PaintModel model, boolean preview, PaintSettings settings) {
        this.model = model;
        this.preview = preview;
        // Taps are mapped with this ratio from SDK 23 on (OilPaintImageView.onTouch), so the
        // picture is drawn with it too.
        this.sizeRatio = PlaybackPolicy.sdkVersion >= 23 ? 1.6F : 1F;
        this.contentWidth = model.width * sizeRatio;
        this.contentHeight = model.height * sizeRatio;
        this.content = new RectF(0, 0, model.width, model.height);
        // k turns picture units into layer pixels: an 800×600 picture gives k = 1.92 and layers of
        // 1536×1152.
        float side = Math.max(model.width, model.height), k = LAYER_SIZE / side;
        // At least 1 pixel each way, because a bitmap cannot have a zero side.
        int w = Math.max(1, Math.round(model.width * k)), h = Math.max(1, Math.round(model.height * k));
        this.fills = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        this.canvas = new Canvas(fills);
        // Scaled once here, so fillId draws region paths in picture units.
        this.canvas.scale(k, k);
        this.lines = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas lineCanvas = new Canvas(lines);
        lineCanvas.scale(k, k);
        Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
        outline.setStyle(Paint.Style.STROKE);
        outline.setColor(0xFF9E9E9E);
        // The outline width is a fixed share of the picture: 0.8 units for a longer side of 800,
        // about 1.5 layer pixels.
        outline.setStrokeWidth(side / 1000F);
        for (PaintModel.PaintRegion region : model.regions) {
            lineCanvas.drawPath(region.path, outline);
        }
        // Line art is drawn after the region outlines, so it lies on top. lines and linePaints are
        // parallel lists.
        for (int i = 0; i < model.lines.size(); i++) {
            lineCanvas.drawPath(model.lines.get(i), model.linePaints.get(i));
        }
        // A 2×2 tile, one cell per 1/120 of the picture, repeated into a checkerboard.
        int a = settings.firstColor, b = settings.secondColor;
        BitmapShader shader = new BitmapShader(Bitmap.createBitmap(new int[]{a, b, b, a}, 2, 2, Bitmap.Config.ARGB_8888), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Matrix cell = new Matrix();
        cell.setScale(side / 120F, side / 120F);
        shader.setLocalMatrix(cell);
        shadePaint.setShader(shader);
        numberPaint.setTextAlign(Paint.Align.CENTER);
        numberPaint.setColor(0xFF616161);
        clearFill();
    }

    /** Fills the topmost region under the point (picture units), if it is unpainted and of the selected colour. */
    public void handleTap(PointF point, Matrix viewMatrix) {
        PaintModel.PaintRegion hit = null;
        // Searches from the last region down, because later SVG shapes are drawn over earlier
        // ones.
        for (int i = model.regions.size() - 1; i >= 0 && hit == null; i--) {
            if (model.contains(model.regions.get(i), point.x, point.y)) hit = model.regions.get(i);
        }
        // fillId returns null for a region already painted, so a second tap on it changes nothing.
        if (hit == null || !hit.color.equals(colorKey) || fillId(String.valueOf(hit.regionId)) == null) {
            return;
        }
        if (progressListener != null) {
            progressListener.advanceProgress(1);
        }
        // fillId has already removed the region, so an empty list here means this tap finished the
        // colour.
        if (model.regionsByKey.get(colorKey).isEmpty() && finishedListener != null) {
            finishedListener.onColorFinished(colorKey);
        }
        if (firstPaint) {
            onFirstPaint();
        }
        invalidateSelf();
    }

    public void onRegionPainted(Integer colorNumber) {
        paintedCount++;
    }

    public void onFirstPaint() {
        firstPaint = false;
    }

    /** Paints the region with this id if it is still unpainted; returns it, or null. */
    PaintModel.PaintRegion fillId(String id) {
        // Ids that are not plain digits after trimming give -1 and are skipped.
        int n = id.trim().matches("\\d+") ? Integer.parseInt(id.trim()) : -1;
        if (n < 0 || n >= model.regions.size()) return null;
        PaintModel.PaintRegion region = model.regions.get(n);
        List<PaintModel.PaintRegion> open = model.regionsByKey.get(region.color);
        // remove fails for a region already painted, so a repeated id is painted and recorded only
        // once.
        if (!open.remove(region)) return null;
        fillPaint.setColor(Color.parseColor(region.color));
        fillPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(region.path, fillPaint);
        // The 2.5-unit stroke in the same colour grows the fill 1.25 units past its edge, so
        // neighbouring fills overlap.
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(2.5F);
        canvas.drawPath(region.path, fillPaint);
        // Both unpainted indexes drop the region together: draw() reads this one and drawContent
        // the other.
        model.regionsByColor.get(region.colorCode).remove(region);
        // Ids are kept in fill order with a trailing comma. Replay and the time-lapse read them
        // back in this order.
        paintedKeys = paintedKeys + region.regionId + ",";
        if (open.isEmpty()) {
            finishedKeys = finishedKeys + region.color + ";";
        }
        onRegionPainted(Integer.valueOf(region.colorCode));
        return region;
    }

    void setFilledIds(String ids) {
        clearFill();
        // null counts as no ids.
        for (String id : (ids == null ? "" : ids).split(",")) {
            fillId(id);
        }
        // Stays true if none of the ids painted anything.
        firstPaint = paintedCount == 0;
    }

    void clearFill() {
        // White, since the painted layer has no alpha. model.reset then puts every region back on
        // the unpainted lists.
        canvas.drawColor(Color.WHITE);
        model.reset();
        paintedKeys = "";
        finishedKeys = "";
        paintedCount = 0;
        firstPaint = true;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas c) {
        c.save();
        c.concat(drawMatrix);
        c.scale(sizeRatio, sizeRatio);
        drawContent(c);
        if (!preview) {
            if (!detailLevelLocked) {
                drawMatrix.getValues(matrixValues);
                detailLevel = (int) Math.ceil(matrixValues[Matrix.MSCALE_X] * 10.0F);
            }
            // A number shows once it would be 10 px high on screen, and grows up to 40 px.
            float zoom = detailLevel / 10F * sizeRatio;
            // regionsByColor holds only unpainted regions, so painted regions lose their numbers.
            for (List<PaintModel.PaintRegion> open : model.regionsByColor.values()) {
                for (PaintModel.PaintRegion region : open) {
                    // labelSize 8 at zoom 1.5 is 12 px and shows at size 8. At zoom 8 it would be
                    // 64 px, so the size becomes 5 units, which is 40 px.
                    if (region.labelSize * zoom >= 10F) {
                        float size = Math.min(region.labelSize, 40F / zoom);
                        numberPaint.setTextSize(size);
                        // Lowering the baseline by a third of the text size roughly centres the
                        // digits on the label point.
                        c.drawText(region.colorCode, region.labelX, region.labelY + size / 3, numberPaint);
                    }
                }
            }
        }
        c.restore();
    }

    void drawContent(Canvas c) {
        // Order is painted layer, then checkerboard over the selected colour's open regions, then
        // outlines. Both bitmaps are stretched back onto picture units.
        c.drawBitmap(fills, null, content, layerPaint);
        List<PaintModel.PaintRegion> open = model.regionsByKey.get(colorKey);
        if (!preview && open != null) {
            for (PaintModel.PaintRegion region : open) {
                c.drawPath(region.path, shadePaint);
            }
        }
        c.drawBitmap(lines, null, content, layerPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return Math.round(contentWidth);
    }

    @Override
    public int getIntrinsicHeight() {
        return Math.round(contentHeight);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    /** The picture as it stands, without numbers, fitted on white into its bounds (thumbnails, finished image). */
    final class Source extends ColorDrawable {
        Source() {
            super(Color.WHITE);
        }

        @Override
        public void draw(Canvas c) {
            super.draw(c);
            Rect b = getBounds();
            // Fits and centres without distortion: bounds 200×100 and an 800×600 picture give s =
            // 1/6, a 133×100 image 33 px from the left.
            float s = Math.min(b.width() / content.width(), b.height() / content.height());
            c.save();
            c.translate(b.left + (b.width() - content.width() * s) / 2, b.top + (b.height() - content.height() * s) / 2);
            c.scale(s, s);
            drawContent(c);
            c.restore();
        }
    }
}
