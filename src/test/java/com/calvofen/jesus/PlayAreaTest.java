package com.calvofen.jesus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.dialog.RewardTipsDialog;
import app.dialog.SpinnerDialog;
import app.paint.PaintModel;
import app.util.FileUtils;
import com.calvofen.jesus.orm.MyArt;
import com.calvofen.jesus.orm.ObjectBox;
import com.calvofen.jesus.orm.ObjectBoxUtils;
import oshinoko.anime.coloring.paint.by.number.R;
import paint.PaintUtils;

/** The colouring screen as the app opens it, on bundled painting 1001: red regions 0 and 3, blue 1 and 2. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayAreaTest {
    /**
     * The two fill colours of painting 1001, in the order the palette lists them.
     */
    static final String RED = "#e53935", BLUE = "#1e88e5";
    ActivityController<PlayArea> controller;
    PlayArea area;

    /** GameApp opens this test's database on a background thread; an earlier test's store stays until then. */
    @Before
    public void database() throws Exception {
        String files = RuntimeEnvironment.getApplication().getFilesDir().getPath();
        // Until the store path lies under this test's files dir, `ObjectBox.get()` still returns
        // the previous test's store.
        waitFor(() -> storePath().startsWith(files));
    }

    /**
     * The store's path is read by reflection from `BoxStore`'s private `file` field. It is an
     * empty path while no store is open, which keeps the wait going.
     */
    public static String storePath() {
        try {
            java.lang.reflect.Field file = io.objectbox.BoxStore.class.getDeclaredField("file");
            file.setAccessible(true);
            return ObjectBox.get() == null ? "" : file.get(ObjectBox.get()).toString();
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test rather than the wait.
            throw new AssertionError(e);
        }
    }

    /** Opens the painting and steps the looper until the loading overlay is gone (6003). */
    PlayArea open(String itemId) throws Exception {
        start(itemId);
        waitFor(() -> area.loadingLayout.getVisibility() == View.GONE);
        // the first frame fits the painting into the view
        View screen = area.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        return area;
    }

    void start(String itemId) {
        // `setup()` runs create, start and resume.
        controller = Robolectric.buildActivity(PlayArea.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayArea.class).putExtra("itemId", itemId)).setup();
        area = controller.get();
    }

    /** Steps the looper, and lets background work (loader, save task) run, until the condition holds. */
    static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
        // Each round sleeps 20 ms for background threads, then advances the looper by 100 ms. It
        // gives up after 20 s of real time and then asserts.
        for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // Two seconds of looper time let delayed handling and animations after the tap finish.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** A tap at the centre of region n (a 50×50 quarter of the 100×100 picture), through the view's matrix. */
    void tapRegion(int n) {
        float ratio = area.paintView.drawable.sizeRatio;
        // Region n is picture quadrant (n % 2, n / 2), for example n = 3 gives the centre (75, 75)
        // and n = 2 gives (25, 75). That point is scaled by `sizeRatio`, then mapped to view
        // coordinates.
        float[] point = {(25 + 50 * (n % 2)) * ratio, (25 + 50 * (n / 2)) * ratio};
        area.paintView.matrix.mapPoints(point);
        touch(area.paintView, point[0], point[1]);
    }

    List<String> palette() {
        List<String> keys = new ArrayList<>();
        for (Object item : area.paintAdapter.items) {
            // Each entry is the colour, with " done" appended once that colour is finished.
            keys.add(((PaintModel.PaintItem) item).color + (((PaintModel.PaintItem) item).finished ? " done" : ""));
        }
        return keys;
    }

    @Test
    public void thePaletteListsThePaintingsColours() throws Exception {
        open("1001");
        assertEquals(Arrays.asList(RED, BLUE), palette());
        assertEquals(2, area.colorList.getChildCount());
        assertEquals(RED, area.paintView.getPickColor());
        area.colorList.getChildAt(1).performClick();
        assertEquals(BLUE, area.paintView.getPickColor());
    }

    @Test
    public void aTapFillsARegionOnlyWithItsColour() throws Exception {
        open("1001");
        tapRegion(1);
        // Region 1 is blue while red is picked, so nothing is filled.
        assertEquals("", area.paintView.getFilledIds());
        tapRegion(0);
        assertEquals("0,", area.paintView.getFilledIds());
        // One region out of four is 25 %.
        assertEquals(25, area.paintView.getColorPercent());
    }

    @Test
    public void fillingAColourFinishesItAndSelectsTheNext() throws Exception {
        open("1001");
        tapRegion(0);
        tapRegion(3);
        // The finished colour moves to the end of the palette and the next colour becomes the
        // picked one.
        waitFor(() -> palette().equals(Arrays.asList(BLUE, RED + " done")));
        assertEquals(BLUE, area.paintView.getPickColor());
        tapRegion(1);
        assertEquals("0,3,1,", area.paintView.getFilledIds());
    }

    @Test
    public void theBucketFillsTheColoursRemainingRegionsForOneBucket() throws Exception {
        // `buckets` is the count after adding 2, which the single use below lowers by one.
        int buckets = ObjectBoxUtils.updateBucket(2);
        open("1001");
        tapRegion(0);
        // One bucket fills every remaining region of the picked colour, here only region 3.
        touch(area.findMskBucketLayout, 5, 5);
        assertEquals("0,3,", area.paintView.getFilledIds());
        assertEquals(buckets - 1, ObjectBoxUtils.getUserAssets().getBucket());
        assertEquals(String.valueOf(buckets - 1), area.findBucketsText.getText().toString());
        waitFor(() -> palette().equals(Arrays.asList(BLUE, RED + " done")));
    }

    @Test
    public void theBucketRecordsARegionWhoseIdEndsAnAlreadyPaintedOne() throws Exception {
        // painting 7: red squares 0 to 13, of which 13 was painted before, and a blue square 14
        String files = RuntimeEnvironment.getApplication().getFilesDir().getPath();
        new File(files, "7").mkdirs();
        StringBuilder svg = new StringBuilder("<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 1500 100\">");
        for (int i = 0; i < 15; i++) {
            svg.append("<rect fill=\"").append(i < 14 ? "#f00" : "#00f").append("\" x=\"").append(i * 100).append("\" y=\"0\" width=\"100\" height=\"100\"/>");
        }
        Files.write(new File(files, "7/1.data").toPath(), svg.append("</svg>").toString().getBytes());
        Files.write(new File(files, "7/2.data").toPath(), "[\"FF0000\",\"0000FF\"]".getBytes());
        // Painting 7 is recorded as in progress with only region 13 filled.
        ObjectBoxUtils.updatePaintingItem("inprogress", "7", "13,", "#ff0000", "", 6);
        ObjectBoxUtils.updateBucket(1);
        open("7");
        touch(area.findMskBucketLayout, 5, 5);
        // Regions 1 and 3 must be filled even though "13," already contains "1" and "3,". The
        // fills follow 13 in region order.
        assertEquals("13,0,1,2,3,4,5,6,7,8,9,10,11,12,", area.paintView.getFilledIds());
    }

    @Test
    public void withoutBucketsTheBucketOffersARewardAndFillsNothing() throws Exception {
        open("1001");
        touch(area.findMskBucketLayout, 5, 5);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RewardTipsDialog);
        assertEquals("", area.paintView.getFilledIds());
    }

    @Test
    public void findFocusesAnUnpaintedRegionForOneHint() throws Exception {
        int hints = ObjectBoxUtils.updateHint(2);
        open("1001");
        tapRegion(0);
        touch(area.findBucketLayout, 5, 5);
        assertEquals(hints - 1, ObjectBoxUtils.getUserAssets().getHint());
        // the centre of region 3, the red one left, now sits at the view's focus point
        float ratio = area.paintView.drawable.sizeRatio;
        float[] centre = {75 * ratio, 75 * ratio};
        area.paintView.matrix.mapPoints(centre);
        assertEquals(area.paintView.getWidth() / ratio, centre[0], 1);
        assertEquals(area.paintView.getHeight() / ratio, centre[1], 1);
        // reset animates back to the whole picture
        touch(area.resetButton, 5, 5);
        float[] now = new float[9], fit = new float[9];
        area.paintView.matrix.getValues(now);
        area.paintView.initialMatrix.getValues(fit);
        // Reset returns the matrix to `initialMatrix` within 0.01 per value.
        assertArrayEquals(fit, now, 0.01F);
    }

    @Test
    public void exitSavesProgressThatReopeningRestores() throws Exception {
        open("1001");
        tapRegion(0);
        tapRegion(3);
        waitFor(() -> BLUE.equals(area.paintView.getPickColor()));
        tapRegion(1);
        area.onBackPressed();
        // Gives the exit dialog time to show before its quit button is touched.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        touch(area.exitDialog.findViewById(R.id.exit_dialog_quit), 5, 5);
        waitFor(() -> area.isFinishing());
        MyArt art = ObjectBoxUtils.queryPaintingItem("inprogress", "1001");
        assertEquals("0,3,1,", art.getFilledIds());
        // Three regions out of four is 75 %.
        assertEquals(75, art.getPercent());
        // The first activity is torn down fully before the painting is reopened.
        controller.pause().stop().destroy();
        open("1001");
        assertEquals("0,3,1,", area.paintView.getFilledIds());
        assertEquals(75, area.paintView.getColorPercent());
        // the finished colour stays finished and the picked one picked
        assertEquals(Arrays.asList(RED + " done", BLUE), palette());
        assertEquals(BLUE, area.paintView.getPickColor());
    }

    @Test
    public void exitWithNothingPaintedSavesNothing() throws Exception {
        open("1001");
        area.onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        touch(area.exitDialog.findViewById(R.id.exit_dialog_quit), 5, 5);
        assertTrue(area.isFinishing());
        // With nothing painted, no in-progress row is written.
        assertNull(ObjectBoxUtils.queryPaintingItem("inprogress", "1001"));
    }

    @Test
    public void theLastRegionCompletesThePainting() throws Exception {
        open("1001");
        tapRegion(0);
        tapRegion(3);
        waitFor(() -> BLUE.equals(area.paintView.getPickColor()));
        tapRegion(1);
        tapRegion(2);
        // The completed row is already stored by the time the completion dialog appears.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SpinnerDialog);
        MyArt art = ObjectBoxUtils.queryPaintingItem("completed", "1001");
        assertEquals("0,3,1,2,", art.getFilledIds());
        assertEquals(100, art.getPercent());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_continue).isShown());
    }

    @Test
    public void theLoadingTimerEndsAtItsDelayWhenTheTicksDoNotDivideIt() throws Exception {
        open("1001");
        // A 1000 ms delay whose ticks do not divide it evenly must still reach 0 at 1000 ms.
        new GameTimer(area, 1000).start();
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(0, area.loadDelay);
    }

    @Test
    public void readingThePaintingsSvgLeavesTheFileClosed() throws Exception {
        open("1001");
        String svg = PaintUtils.getSvgDataPath(area, "1001");
        assertNotNull(FileUtils.readSvgStream(svg));
        assertEquals(0, handlesOn(svg));
    }

    /** How many of this process's open files (Linux lists them in /proc/self/fd) are the file at path. */
    static int handlesOn(String path) throws Exception {
        int count = 0;
        // This relies on `/proc/self/fd`, so it works only on Linux.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            try {
                // The link targets are compared with the canonical file, because a relative or
                // symlinked path would not match.
                if (Files.readSymbolicLink(fd.toPath()).equals(new File(path).getCanonicalFile().toPath())) count++;
            } catch (IOException closedMeanwhile) {
            }
        }
        return count;
    }

    @Test
    public void aPaintingWithoutDataReportsTheFailureAndCloses() throws Exception {
        // `start`, not `open`: for an item without data the loading overlay never goes away.
        start("9999");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(area.getString(R.string.data_load_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(area.isFinishing());
    }
}
