package app.paint;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.listener.ColorFinishedListener;
import app.listener.PaintResultCallback;
import app.listener.ProgressListener;
import app.theme.ColorTheme;
import app.theme.ColorThemeManager;
import app.util.FileUtils;
import painting.PaintDataHolder;
import oshinoko.anime.coloring.paint.by.number.R;
import painting.PaintSettings;

/**
 * An ImageView that shows a painting (PaintDrawable) and keeps its fill state: filled region ids,
 * picked colour, finished colours (allSortColor) and the painted percentage.
 */
public class PaintCanvasView extends ImageView {
    public PaintModel paintModel;
    public PaintSettings paintSettings;
    public boolean previewMode;
    public PaintDrawable drawable;
    public String sourceName;
    public String sourcePath;
    public boolean released;
    public Context hostContext;
    /** The painted layer and the outline layer of the drawable. */
    public Bitmap fillLayer;
    public Bitmap lineLayer;
    public PaintLoader paintTask;
    ColorFinishedListener finishedListener;
    ProgressListener progressListener;

    public PaintCanvasView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Takes the checkerboard colours from the chosen colour theme. */
    public void initAttrs(AttributeSet attrs) {
        // paintSettings must already be set. Color.parseColor throws on a theme colour it cannot
        // parse.
        ColorTheme theme = ColorThemeManager.getCurrentTheme(getContext());
        paintSettings.firstColor = Color.parseColor(theme.startColor);
        paintSettings.secondColor = Color.parseColor(theme.endColor);
    }

    /**
     * Reads the SVG on a background thread, paints filledIds ("3,7,"), selects pickColor and then
     * reports to the callback on the main thread: 0 when loaded, -1 when the SVG cannot be read.
     * Regions are numbered by the colours of PaintDataHolder.allColors.
     */
    public void loadPaint(InputStream svg, boolean preview, String filledIds, String pickColor, PaintResultCallback callback) {
        this.previewMode = preview;
        // The previous load is cancelled, so only the latest load reaches onLoaded's work.
        if (this.paintTask != null) {
            this.paintTask.cancel();
        }
        // The list is copied, so a later change to allColors does not alter the palette of a load
        // already running.
        List<PaintModel.PaintItem> palette = new ArrayList<>(PaintDataHolder.getInstance().allColors);
        PaintModel.currentTask = this.paintTask = new PaintLoader(this, svg, filledIds, pickColor, callback, palette);
        new Thread(this.paintTask).start();
    }

    void onLoaded(PaintLoader task, PaintModel model) {
        // A cancelled load, or one finishing after release, never calls its callback.
        if (task.cancelled || this.released) return;
        if (model == null) {
            task.callback.onPaintLoaded(-1);
            return;
        }
        this.paintModel = model;
        this.drawable = new PaintDrawable(model, this.previewMode, this.paintSettings);
        this.drawable.finishedListener = this.finishedListener;
        this.drawable.progressListener = this.progressListener;
        this.fillLayer = this.drawable.fills;
        this.lineLayer = this.drawable.lines;
        // Fills are applied and the colour is picked before the drawable is shown, so the first
        // frame already has the restored state.
        this.drawable.setFilledIds(task.filledIds);
        selectColor(task.pickColor);
        setImageDrawable(this.drawable);
        task.callback.onPaintLoaded(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.drawable == null) {
            // Until a painting loads, the view draws like a plain ImageView.
            super.onDraw(canvas);
        } else {
            this.drawable.draw(canvas);
        }
    }

    public void selectColor(String colorKey) {
        if (this.drawable != null) {
            // Keys are lowercased with Locale.ROOT, so "#FF0000" and "#ff0000" select the same
            // colour. null becomes "".
            this.drawable.colorKey = colorKey == null ? "" : colorKey.toLowerCase(Locale.ROOT);
            this.drawable.invalidateSelf();
        }
    }

    public String getFilledIds() {
        return this.drawable == null ? "" : this.drawable.paintedKeys;
    }

    public String getPickColor() {
        return this.drawable == null ? "" : this.drawable.colorKey;
    }

    public String getAllSortColor() {
        return this.drawable == null ? "" : this.drawable.finishedKeys;
    }

    public int getAllPathCount() {
        return this.drawable == null ? 0 : this.drawable.model.regions.size();
    }

    public int getPaintedPathCount() {
        return this.drawable == null ? 0 : this.drawable.paintedCount;
    }

    public int getColorPercent() {
        int all = getAllPathCount();
        // Integer division truncates, so 7 painted out of 9 gives 77.
        return all == 0 ? 0 : getPaintedPathCount() * 100 / all;
    }

    /** Colours that still have unpainted regions. */
    public int getColorsNotPaint() {
        int count = 0;
        if (this.drawable != null) {
            for (List<PaintModel.PaintRegion> open : this.drawable.model.regionsByKey.values()) {
                if (!open.isEmpty()) count++;
            }
        }
        return count;
    }

    /** Restores the finished colours ("#ff0000;") and marks their palette items finished. */
    public void setAllSortColors(String sortColors) {
        if (this.drawable == null) return;
        this.drawable.finishedKeys = sortColors == null ? "" : sortColors;
        for (PaintModel.PaintItem item : PaintDataHolder.getInstance().allColors) {
            // Items are matched with their trailing ";" against the saved string. Items not listed
            // keep their current finished flag and are not reset.
            if (this.drawable.finishedKeys.contains(item.color + ";")) item.finished = true;
        }
    }

    public void setFilledIds(String filledIds) {
        if (this.drawable != null) this.drawable.setFilledIds(filledIds);
    }

    public void clearFill() {
        if (this.drawable != null) this.drawable.clearFill();
    }

    public void setColorFinishedListener(ColorFinishedListener listener) {
        this.finishedListener = listener;
        if (this.drawable != null) this.drawable.finishedListener = listener;
    }

    public void setPaintProgressListener(ProgressListener listener) {
        this.progressListener = listener;
        if (this.drawable != null) this.drawable.progressListener = listener;
    }

    /**
     * Encodes the time-lapse of the fills (TimeLapse) into videoPath off the main thread, with the
     * watermark if asked, then posts 10011 to the handler, or -10011 with the error.
     */
    public void exportVideo(Application application, Handler handler, String itemId, String videoPath, boolean watermark) {
        PaintDrawable d = this.drawable;
        // The replay order of the load task is used before the drawable's painted ids.
        String[] replay = this.paintTask == null ? null : this.paintTask.replay;
        String ids = replay != null ? TextUtils.join(",", replay) : d == null ? "" : d.paintedKeys;
        // The watermark is decoded on the calling thread, before the worker starts.
        Bitmap mark = watermark ? BitmapFactory.decodeResource(application.getResources(), R.drawable.sign) : null;
        new Thread(() -> {
            try {
                // If no painting is loaded, d is null here. The exception is caught and -10011 is
                // posted.
                TimeLapse.encode(d.model, d.lines, ids, mark, videoPath);
                FileUtils.copyFileToGallery(application, videoPath, itemId);
                handler.sendEmptyMessage(10011);
            } catch (Exception e) {
                // The message's obj carries the exception text.
                handler.sendMessage(handler.obtainMessage(-10011, String.valueOf(e)));
            }
        }).start();
    }
}
