package com.calvofen.jesus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowMediaCodec;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.ads.AdManager;
import app.dialog.WatchRewardAdDialog;
import app.paint.PaintDrawable;
import app.paint.PaintModel;
import app.preview.PreviewDialog;
import app.share.ShareDialog;
import app.util.MediaSaver;
import app.util.PreferenceHelper;
import config.AdPlacements;
import oshinoko.anime.coloring.paint.by.number.R;

/** The finish screen: reached by finishing a bundled painting; save, watermark, share; the preview's continue. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompletedTest {
    @Before
    public void setUp() {
        // Granted so that the `MediaStore` lookups in these tests are allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // the platform's own mappings (res/*.mime.types); Robolectric's map starts empty
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        int frame = 480 * 480 * 3 / 2; // one YUV frame of app.paint.TimeLapse
        // An encoder that copies input to output, so saving can write the time-lapse video.
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(frame, frame, (in, out) -> out.put(in)));
    }

    /**
     * Each round advances the main looper by 100 ms of clock and sleeps 10 ms so background
     * threads can run. It gives up after 20 s of real time and then asserts, so a timeout fails
     * the test.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * A touch pair dispatched directly, not `performClick`, for views that act on touch events.
     */
    static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /**
     * Paints every region with its own colour, which completes the painting, then follows the
     * completion dialog's continue button into `Completed`.
     */
    Completed finishBundledPainting() throws Exception {
        PlayArea area = Robolectric.buildActivity(PlayArea.class, new Intent().putExtra("itemId", "1001")).setup().get();
        idleUntil(() -> area.paintView.drawable != null);
        PaintDrawable drawable = area.paintView.drawable;
        // Iterating over copies keeps the loops unaffected if filling changes the model's
        // collections.
        for (String key : new ArrayList<>(drawable.model.regionsByKey.keySet())) {
            area.paintView.selectColor(key);
            for (PaintModel.PaintRegion region : new ArrayList<>(drawable.model.regionsByKey.get(key))) {
                RectF bounds = new RectF();
                region.path.computeBounds(bounds, true);
                // The region centre is already in drawable coordinates, so the identity matrix is
                // passed.
                drawable.handleTap(new PointF(bounds.centerX(), bounds.centerY()), new Matrix());
            }
        }
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_continue) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_continue).performClick();
        Intent next = shadowOf(area).getNextStartedActivity();
        assertEquals(Completed.class.getName(), next.getComponent().getClassName());
        // `Completed` is built from the very intent `PlayArea` started, as the system would
        // deliver it.
        Completed completed = Robolectric.buildActivity(Completed.class, next).setup().get();
        assertEquals("1001", completed.itemId);
        idleUntil(() -> completed.paintPreview.drawable != null);
        return completed;
    }

    @Test
    public void finishingABundledPaintingReachesCompletedAndSavingWritesTheImageToMediaStore() throws Exception {
        Completed completed = finishBundledPainting();
        completed.findViewById(R.id.download).performClick();
        // the save ends with its message on the main looper, which must not outlive this test
        idleUntil(() -> ShadowToast.showedToast(completed.getString(R.string.save_sucess)));
        // One save writes both the time-lapse video and the image, each named after the item id.
        assertNotNull(MediaSaver.findMediaUri(completed, "Coloring_1001.mp4", true));
        Uri image = MediaSaver.findMediaUri(completed, "Coloring_1001.jpg", false);
        assertNotNull(BitmapFactory.decodeStream(completed.getContentResolver().openInputStream(image)));
    }

    @Test
    public void theRewardRemovesTheWatermark() throws Exception {
        Completed completed = Robolectric.buildActivity(Completed.class, new Intent().putExtra("itemId", "1001")).setup().get();
        assertEquals(View.VISIBLE, completed.watermarkView.getVisibility());
        // The reward is loaded and ready before the watermark is tapped.
        AdManager.preloadReward(completed, AdPlacements.watermarkReward);
        idleUntil(() -> AdManager.isRewardReady(AdPlacements.watermarkReward));
        completed.watermarkView.performClick();
        tap(((WatchRewardAdDialog) ShadowDialog.getLatestDialog()).actionButton);
        idleUntil(() -> completed.watermarkView.getVisibility() == View.GONE);
        // The choice is stored per painting under "<itemId>_watermark", whose default is true.
        assertFalse(PreferenceHelper.getBoolean(completed, "1001_watermark", true));
        assertFalse(completed.watermarkEnabled);
    }

    @Test
    public void shareSendsTheImageContentUri() throws Exception {
        Completed completed = finishBundledPainting();
        completed.findViewById(R.id.share).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        Uri image = MediaSaver.findMediaUri(completed, "Coloring_1001.jpg", false);
        // a device files the row under its display name; Robolectric's MediaStore adds a random suffix
        ContentValues data = new ContentValues();
        // Changed before share is tapped, so the share finds the row.
        data.put(MediaStore.MediaColumns.DATA, MediaSaver.getImageOutputPath("1001"));
        completed.getContentResolver().update(image, data, null, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.share_image).performClick();
        Intent send = shadowOf(completed).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared stream is the `MediaStore` content `Uri` of the saved image itself.
        assertEquals(image, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void thePreviewsContinueOpensPlayAreaForThatPainting() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The preview dialog needs only a `FragmentActivity` host, not `Completed` or `PlayArea`.
        PreviewDialog dialog = new PreviewDialog(activity, "1001", false, null);
        dialog.show();
        dialog.findViewById(R.id.preview_continue).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayArea.class.getName(), play.getComponent().getClassName());
        assertEquals("1001", play.getStringExtra("itemId"));
        // Continue also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }
}
