package app.dialog;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.calvofen.jesus.PlayArea;
import com.calvofen.jesus.orm.ObjectBoxUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import oshinoko.anime.coloring.paint.by.number.R;

/** The shop as PlayArea's store button opens it. Native graphics: windows are shown, so Lottie plays. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopDialogTest {

    /** A finger down and up on a view bound by ClickBinder. */
    static void tap(View view) {
        // Down and up at the same point and time make one click for ClickBinder.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** PlayArea on picture 1001, once its loading overlay is gone. */
    static PlayArea openPainting() throws InterruptedException {
        // GameApp opens this test's database on a background thread; an earlier test's store stays until then
        while (!com.calvofen.jesus.PlayAreaTest.storePath().startsWith(RuntimeEnvironment.getApplication().getFilesDir().getPath())) {
            Thread.sleep(10);
        }
        PlayArea area = Robolectric.buildActivity(PlayArea.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayArea.class).putExtra("itemId", "1001")).setup().get();
        // At most 200 rounds, about 4 s of real sleep, then it returns even if still loading.
        for (int i = 0; i < 200 && area.loadingLayout.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return area;
    }

    @Test
    public void theRewardVideoGivesABucket() throws Exception {
        PlayArea area = openPainting();
        // updateBucket adds a delta, so subtracting the count sets it to zero.
        ObjectBoxUtils.updateBucket(-ObjectBoxUtils.getUserAssets().getBucket());
        tap(area.findViewById(R.id.layout_store));
        ShopDialog shop = (ShopDialog) ShadowDialog.getLatestDialog();
        // Lets the shop finish laying out before its button is touched.
        ShadowLooper.idleMainLooper();
        tap(shop.findViewById(R.id.shop_bucket));
        ShadowDialog.getLatestDialog().findViewById(R.id.action_button).performClick();
        // the video closes with its reward, then the bucket animation plays to its end
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // One bucket, starting from zero.
        assertEquals(1, ObjectBoxUtils.getUserAssets().getBucket());
        assertEquals("1", ((TextView) shop.findViewById(R.id.tv_bucket)).getText().toString());
    }
}
