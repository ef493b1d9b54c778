package app.paint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.calvofen.jesus.Views.OilPaintImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaCodec;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;

import app.theme.ColorTheme;
import app.theme.ColorThemeManager;

/** The replay video of a finished painting, as Completed and the preview save it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TimeLapseTest {
    @Test
    public void exportVideoPostsSuccessWithAnEncoder() throws Exception {
        // One YUV 4:2:0 frame: a full-size luma plane plus two quarter-size chroma planes. With a
        // side of 480 that is 480 × 480 × 3 / 2 = 345600 bytes.
        int frame = TimeLapse.SIZE * TimeLapse.SIZE * 3 / 2;
        // The shadow encoder copies each input buffer to its output unchanged. Its buffers hold
        // exactly one frame.
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(frame, frame, (in, out) -> out.put(in)));
        Application app = RuntimeEnvironment.getApplication();
        ColorThemeManager.getInstance().themes.add(new ColorTheme("#BBFB9C", "#3AB83A"));
        OilPaintImageView view = new OilPaintImageView(app, null);
        String svg = "<svg viewBox=\"0 0 200 100\"><path fill=\"#FF0000\" d=\"M0 0h90v90H0z\"/><path fill=\"#00ff00\" d=\"M100 0h90v90h-90z\"/></svg>";
        view.loadPaint(new ByteArrayInputStream(svg.getBytes()), true, "1,0,", "", r -> { });
        ArrayList<Integer> posted = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper(), msg -> posted.add(msg.what));
        File video = new File(app.getFilesDir(), "5.mp4");
        // The painting loads asynchronously and `drawable` is only set once the main looper has
        // run. This waits up to 10 s of real time.
        for (long end = System.currentTimeMillis() + 10000; view.drawable == null && System.currentTimeMillis() < end; Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        view.exportVideo(app, handler, "7", video.getPath(), true);
        // The export reports back through `handler` on the main looper. That looper has to be
        // idled for the message to arrive, for up to 20 s.
        for (long end = System.currentTimeMillis() + 20000; posted.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one message is posted, and its `what` is 10011.
        assertEquals("[10011]", posted.toString());
        // Because the encoder passes frames through unchanged, a written video must be larger than
        // one raw frame.
        assertTrue(video.length() > frame);
    }
}
