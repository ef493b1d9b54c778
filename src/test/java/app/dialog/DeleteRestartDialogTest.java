package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.calvofen.jesus.PlayArea;
import com.calvofen.jesus.orm.ObjectBoxUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.preview.PreviewDialog;
import oshinoko.anime.coloring.paint.by.number.R;

/** Delete and restart of a painting in progress, from its my-art preview. */
@RunWith(RobolectricTestRunner.class)
public class DeleteRestartDialogTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final int[] refreshed = {0};
    private PreviewDialog preview;

    @Before
    public void openPreview() throws InterruptedException {
        // GameApp opens this test's database on a background thread; an earlier test's store stays until then
        while (!com.calvofen.jesus.PlayAreaTest.storePath().startsWith(RuntimeEnvironment.getApplication().getFilesDir().getPath())) {
            Thread.sleep(10);
        }
        // Seeds 1001 as in progress at 40 percent, so both delete and restart have progress to act
        // on.
        ObjectBoxUtils.updatePaintingItem("inprogress", "1001", "3,7,", "#ff0000", "#ff0000;", 40);
        // The refresh counter lets each action be checked for calling it exactly once.
        preview = new PreviewDialog(activity, "1001", false, () -> refreshed[0]++);
        preview.show();
    }

    @Test
    public void deleteRemovesThePaintingFromMyArt() {
        preview.findViewById(R.id.preview_delete).performClick();
        // The confirmation's bottom layout is bound by ClickBinder and needs a real touch;
        // performClick would not reach it.
        ShopDialogTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout_bottom));
        // One second lets the posted database work and the dismiss run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(ObjectBoxUtils.queryPaintingItem("1001"));
        assertEquals(0, ObjectBoxUtils.getInProgressList().size());
        assertEquals(1, refreshed[0]);
    }

    @Test
    public void restartClearsTheProgressAndOpensThePainting() {
        preview.findViewById(R.id.preview_restart).performClick();
        ShopDialogTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout_bottom));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Restart keeps the record but empties its filled ids and percent.
        assertEquals("", ObjectBoxUtils.queryPaintingItem("1001").getFilledIds());
        assertEquals(0, ObjectBoxUtils.queryPaintingItem("1001").getPercent());
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Restart opens the painting screen on the same item.
        assertEquals(PlayArea.class.getName(), started.getComponent().getClassName());
        assertEquals("1001", started.getStringExtra("itemId"));
        assertEquals(1, refreshed[0]);
    }
}
