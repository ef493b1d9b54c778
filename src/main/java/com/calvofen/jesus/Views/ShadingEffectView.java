/*
 * Draws a theme swatch: a rounded rectangle filled with a checkerboard of the current theme's two
 * colours, plus a badge bitmap in the bottom-right corner while selected. The constructor reads
 * size attributes, builds the checkerboard shader from ColorThemeManager's current theme and
 * decodes the badge. createStripeShader can be called again to recolour it. onDraw paints a white
 * background when shadowWidth is positive and pulls the rectangle in by shadowWidth on the right
 * and bottom.
 */
package com.calvofen.jesus.Views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import app.theme.ColorTheme;
import app.theme.ColorThemeManager;

import oshinoko.anime.coloring.paint.by.number.R;

import app.util.ColorUtils;

public class ShadingEffectView extends View {
    public final Context context;
    public Paint paint;
    public int colorA;
    public int colorB;
    public int radius;
    public int unitWidth;
    public int shadowWidth;
    public boolean showSelected;
    public final Bitmap selectedBadge;
    public final RectF bitmapRect;

    public ShadingEffectView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        this.showSelected = false;

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ShadingEffectView, 0, 0);
        // Attributes are read by index in the ShadingEffectView styleable: 0 is the radius, 5 the
        // unit width and 1 the shadow width.
        this.radius = typedArray.getDimensionPixelOffset(0, 0);
        // The density (densityDpi over 160) is computed once into the static ColorUtils.density
        // and reused. The default unit width is 24 dp, for example 72 px at density 3.
        if (! (ColorUtils.density > 0.0f)) {
            ColorUtils.density = ((float) context.getResources().getDisplayMetrics().densityDpi) / DisplayMetrics.DENSITY_DEFAULT;
        }
        this.unitWidth = typedArray.getDimensionPixelOffset(5, Math.round(24.0f * ColorUtils.density));
        this.shadowWidth = typedArray.getDimensionPixelOffset(1, 0);
        int strokeWidth = typedArray.getDimensionPixelOffset(4, 0);
        int strokeColor = typedArray.getColor(3, 0);
        boolean showShadowToBottom = typedArray.getBoolean(2, false);
        typedArray.recycle();

        ColorThemeManager.getInstance();
        ColorTheme shadingColor = ColorThemeManager.getCurrentTheme(context);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so both
        // theme colours must be in a format it accepts.
        createStripeShader(Color.parseColor(shadingColor.startColor), Color.parseColor(shadingColor.endColor));

        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inScaled false the badge keeps its stored pixel size instead of being scaled for
        // the screen density, and onDraw draws it at that size.
        options.inScaled = false;
        // badge image drawn in the corner while selected
        selectedBadge = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_theme_selected, options);
        bitmapRect = new RectF();

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(strokeColor);
        paint.setStrokeWidth((float) strokeWidth);
    }

    public final void createStripeShader(int colorA, int colorB) {
        this.colorA = colorA;
        this.colorB = colorB;
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, this.paint);
        // A 2u by 2u tile with colorA in the top-left and bottom-right squares and colorB in the
        // other two. Repeated in both directions it forms a checkerboard of u-wide squares, for
        // example 72 px squares in a 144 px tile.
        Bitmap bitmap = Bitmap.createBitmap(2 * this.unitWidth, 2 * this.unitWidth, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        this.paint.setColor(this.colorA);
        canvas.drawRect(0.0F, 0.0F, (float)this.unitWidth, (float)this.unitWidth, this.paint);
        canvas.drawRect((float)this.unitWidth, (float)this.unitWidth, (float)(2 * this.unitWidth), (float)(2 * this.unitWidth), this.paint);
        this.paint.setColor(this.colorB);
        canvas.drawRect((float)this.unitWidth, 0.0F, (float)(2 * this.unitWidth), (float)this.unitWidth, this.paint);
        canvas.drawRect(0.0F, (float)this.unitWidth, (float)this.unitWidth, (float)(2 * this.unitWidth), this.paint);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        // Once the shader is set, it supplies the fill colours, and the paint's last colour
        // contributes only its alpha.
        this.paint.setShader(shader);
    }

    public int[] getColor() {
        return new int[]{this.colorA, this.colorB};
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (shadowWidth > 0) {
            // With a shadow band, the whole view is first filled white, which shows in the margin
            // left uncovered on the right and bottom.
            canvas.drawColor(Color.WHITE);
        }
        canvas.drawRoundRect(0.0F, 0.0F, (float) this.getWidth() - (float) this.shadowWidth,
                (float) this.getHeight() - (float) this.shadowWidth, (float) radius, (float) radius, this.paint);
        if (this.showSelected) {
            Bitmap bitmap = this.selectedBadge;

            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();

            // The badge is anchored to the view's own bottom-right corner, not to the inset
            // rectangle.
            this.bitmapRect.set((float) this.getWidth() - (float) bitmapWidth, (float) this.getHeight() - (float) bitmapHeight,
                    (float) this.getWidth(), (float) this.getHeight());
            canvas.drawBitmap(bitmap, null, this.bitmapRect, null);
        }

    }

    /**
     * These setters only store the value; none of them calls invalidate, so the change shows at
     * the next redraw.
     */
    public void setIsShowSelected(boolean showSelected) {
        this.showSelected = showSelected;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setShadowWidth(int shadowWidth) {
        this.shadowWidth = shadowWidth;
    }

    /**
     * The shader is built from unitWidth only in createStripeShader, so a new width takes effect
     * when that is called again.
     */
    public void setUnitWidth(int unitWidth) {
        this.unitWidth = unitWidth;
    }
}
