package com.calvofen.jesus.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import app.paint.PaintModel;
import app.theme.ColorTheme;
import app.theme.ColorThemeManager;
import paint.PaintUtils;
import painting.PaintDataHolder;

/** The painting engine as PlayArea drives it, on a painting written into files/<itemId>/. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OilPaintImageViewTest {
    // regions 0 and 1 are red (colour 1), region 2 green (colour 2)
    static final String SVG = "<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 1000 400\">"
            + "<path fill=\"#FF0000\" d=\"M0 0h300v300H0z\"/><rect fill=\"#f00\" x=\"350\" y=\"0\" width=\"300\" height=\"300\"/>"
            + "<g transform=\"translate(700 0)\"><path style=\"fill:#00ff00\" d=\"m0 0 l300 0 0 300 -300 0 z\"/></g></svg>";
    Context context;
    OilPaintImageView view;
    /**
     * load waits while result is still 1, so the callback must never report 1; the tests expect 0
     * for a loaded painting and -1 for an unreadable SVG.
     */
    int result = 1;
    final ArrayList<String> finished = new ArrayList<>();
    int painted;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        ColorThemeManager.getInstance().themes.add(new ColorTheme("#BBFB9C", "#3AB83A"));
        // Files.write creates no parent directories, so files/7 has to exist before the SVG and
        // colour files go into it.
        new File(context.getFilesDir(), "7").mkdirs();
        Files.write(new File(PaintUtils.getSvgDataPath(context, "7")).toPath(), SVG.getBytes());
        // Colours are written without "#" and in mixed case; load turns "FF0000" into "#ff0000" as
        // colour 1.
        Files.write(new File(PaintUtils.getColorDataPath(context, "7")).toPath(), "[\"FF0000\",\"00ff00\"]".getBytes());
        view = new OilPaintImageView(context, null);
        view.setColorFinishedListener(finished::add);
        view.setPaintProgressListener(step -> painted += step);
    }

    /** PlayArea.loadPaintData: the colour file into PaintDataHolder, then loadPaint with the saved state. */
    void load(String filledIds) throws Exception {
        // Cleared first because the loop below only appends to colors and allColors.
        PaintDataHolder.instance = null;
        JSONArray colors = new JSONArray(new String(Files.readAllBytes(new File(PaintUtils.getColorDataPath(context, "7")).toPath())));
        for (int i = 0; i < colors.length(); i++) {
            PaintModel.PaintItem item = new PaintModel.PaintItem();
            item.index = i + 1;
            item.color = "#" + colors.getString(i).toLowerCase();
            PaintDataHolder.getInstance().colors.add(item);
            PaintDataHolder.getInstance().allColors.add(item);
        }
        view.loadPaint(new FileInputStream(PaintUtils.getSvgDataPath(context, "7")), false, filledIds, "", r -> result = r);
        // Polls for up to ten seconds and idles the main looper so anything posted to it runs; on
        // timeout result stays 1 and the asserts fail.
        for (long end = System.currentTimeMillis() + 10000; result == 1 && System.currentTimeMillis() < end; ) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    void tap(float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.onTouch(view, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.onTouch(view, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Two fingers at x and x2 on row y, spread apart (zooming to the largest scale), then lifted: the second first, the first after moving by panBy. */
    void pinch(float x, float x2, float y, float panBy) {
        long now = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = x;
        at[0].y = at[1].y = y;
        view.onTouch(view, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Each action carries pointer index 1 shifted by 8 bits; the second finger ends 1000 px
        // past x2, a spread wide enough to reach maxScale.
        for (int[] step : new int[][]{{MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 0}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_MOVE, 1000}, {MotionEvent.ACTION_POINTER_UP | (1 << 8), 1000}}) {
            at[1].x = x2 + step[1];
            view.onTouch(view, MotionEvent.obtain(now, now += 20, step[0], 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        // Only the first finger is down now, so this move is a one-finger pan by panBy.
        view.onTouch(view, MotionEvent.obtain(now, now += 20, MotionEvent.ACTION_MOVE, x + panBy, y, 0));
        view.onTouch(view, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x + panBy, y, 0));
    }

    int pixel(float x, float y) {
        // The 100 x 40 bitmap is the 1000 x 400 viewBox at a tenth, so SVG point (850, 150) reads
        // pixel (85, 15), inside region 2.
        Bitmap bitmap = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
        view.getMyDrawable().setBounds(0, 0, 100, 40);
        view.getMyDrawable().draw(new Canvas(bitmap));
        return bitmap.getPixel((int) (x / 10), (int) (y / 10)) & 0xFFFFFF;
    }

    @Test
    public void loadingGivesThePaletteAndNumbersRegionsByIt() throws Exception {
        load("");
        assertEquals(0, result);
        // "#FF0000", "#f00" and "fill:#00ff00" all map to lowercase six-digit keys, so the two red
        // shapes share one key.
        assertEquals(new HashSet<>(Arrays.asList("#ff0000", "#00ff00")), view.drawable.model.regionsByKey.keySet());
        assertEquals(2, view.drawable.model.regionsByColor.get("1").size());
        assertEquals(2, view.drawable.model.regionsByColor.get("2").get(0).regionId);
        assertEquals(3, view.getAllPathCount());
        assertEquals(2, view.getColorsNotPaint());
    }

    @Test
    public void aTapFillsARegionOnlyWithItsColour() throws Exception {
        load("");
        view.selectColor("#00FF00");
        tap(150, 150);
        assertEquals("", view.getFilledIds());
        view.selectColor("#ff0000");
        tap(150, 150);
        assertEquals("0,", view.getFilledIds());
        assertEquals(0xFF0000, pixel(150, 150));
        assertEquals(0xFFFFFF, pixel(850, 150));
        assertEquals(1, painted);
        // One of three regions gives 33, truncated, as two of three gives 66 below.
        assertEquals(33, view.getColorPercent());

        view.selectColor("#00ff00");
        pinch(850, 900, 150, 0); // a zoom with a finger on region 2 fills nothing
        assertEquals("0,", view.getFilledIds());
    }

    @Test
    public void theFingerLeftAfterAPinchPansThePicture() throws Exception {
        load("");
        float[] before = new float[9], after = new float[9];
        pinch(850, 900, 150, 0);
        view.matrix.getValues(before);
        assertEquals(OilPaintImageView.maxScale, before[Matrix.MSCALE_X], 0.001f);
        // At maxScale a second spread changes nothing, so only the 50 px pan of the remaining
        // finger shows, in MTRANS_X.
        pinch(850, 900, 150, 50); // at the largest scale only the finger left down moves the picture
        view.matrix.getValues(after);
        assertEquals(before[Matrix.MSCALE_X], after[Matrix.MSCALE_X], 0.001f);
        assertEquals(before[Matrix.MTRANS_X] + 50, after[Matrix.MTRANS_X], 0.001f);
    }

    @Test
    public void paintingAllRegionsOfAColourFinishesIt() throws Exception {
        load("");
        view.selectColor("#ff0000");
        tap(150, 150);
        assertTrue(finished.isEmpty());
        tap(600, 150); // inside region 1 whether or not GameApp set PlaybackPolicy.sdkVersion
        assertEquals(Arrays.asList("#ff0000"), finished);
        assertEquals("#ff0000;", view.getAllSortColor());
        assertEquals(1, view.getColorsNotPaint());
    }

    @Test
    public void savedStateRestoresAPartialPainting() throws Exception {
        // Saved ids are comma-terminated; "2,0," restores regions 2 and 0.
        load("2,0,");
        view.setAllSortColors("#00ff00;");
        assertEquals("2,0,", view.getFilledIds());
        assertEquals(66, view.getColorPercent());
        assertEquals(0x00FF00, pixel(850, 150));
        // allColors index 1 is colour 2, green, finished because its only region is filled.
        assertTrue(PaintDataHolder.getInstance().allColors.get(1).finished);
        view.selectColor("#ff0000");
        tap(150, 150);
        // Region 0 is already filled, so a second tap adds nothing.
        assertEquals("2,0,", view.getFilledIds());
    }

    @Test
    public void anUnreadableSvgAsksForARetry() throws Exception {
        Files.write(new File(PaintUtils.getSvgDataPath(context, "7")).toPath(), "<svg><path</svg>".getBytes());
        load("");
        assertEquals(-1, result);
    }
}
