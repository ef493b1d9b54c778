package com.calvofen.jesus.orm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ObjectBoxUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void openDatabase() {
        ObjectBox.init(context);
    }

    @Test
    public void paintingGoesFromInProgressToCompletedAndLikedAndSurvivesReopen() {
        // The fifth argument is what getAllSortColor returns later, as p2's record shows after
        // reopening.
        ObjectBoxUtils.updatePaintingItem("inprogress", "p1", "3,7,", "#ff0000", "#ff0000,#00ff00", 40);
        ObjectBoxUtils.updatePaintingItem("inprogress", "p2", "1,", "#00ff00", "#00ff00", 10);
        List<MyArt> inProgress = ObjectBoxUtils.getInProgressList();
        assertEquals(2, inProgress.size());
        MyArt p1 = ObjectBoxUtils.queryPaintingItem("inprogress", "p1");
        assertEquals("3,7,", p1.getFilledIds());
        assertEquals(40, p1.getPercent());

        // The same item id with a new status updates the record instead of adding one: p1 leaves
        // the in-progress list.
        ObjectBoxUtils.updatePaintingItem("completed", "p1", "3,7,9,", "#ff0000", "#ff0000,#00ff00", 100);
        // This overload sets the like flag and the xtag of p1.
        ObjectBoxUtils.updatePaintingItem(true, "p1", "animals");

        assertEquals("p2", ObjectBoxUtils.getInProgressList().get(0).getItemId());
        assertEquals(1, ObjectBoxUtils.getInProgressList().size());
        assertEquals(Collections.singletonList("p1"), ObjectBoxUtils.getCompletedIdList());
        assertEquals(1, ObjectBoxUtils.getUserLike().size());
        MyArt done = ObjectBoxUtils.queryPaintingItem("completed", "p1");
        assertEquals(100, done.getPercent());
        assertTrue(done.isLike());
        assertEquals("animals", done.getXtag());

        // a new store on the same files (the next app start) sees the same records
        ObjectBox.init(context);
        assertEquals(Collections.singletonList("p1"), ObjectBoxUtils.getCompletedIdList());
        // Looking up by id alone finds p2 while it is still in progress.
        assertEquals("#00ff00", ObjectBoxUtils.queryPaintingItem("p2").getAllSortColor());
    }

    @Test
    public void aSavedPictureIsKeptOnTheItemsRecord() {
        // p3 had no record before; this call makes one holding the save path.
        ObjectBoxUtils.updatePaintingItem("p3", "/pictures/p3.png");
        assertEquals("/pictures/p3.png", ObjectBoxUtils.queryPaintingItem("p3").getSavePath());
    }

    @Test
    public void restoringACompletedItemKeepsOneRecord() {
        ObjectBoxUtils.updatePaintingItem("inprogress", "p4", "1,", "#ff0000", "", 50);
        ObjectBoxUtils.restoreCompleted("p4");
        // A second restore still leaves one completed record and no in-progress one.
        ObjectBoxUtils.restoreCompleted("p4");
        assertEquals(Collections.singletonList("p4"), ObjectBoxUtils.getCompletedIdList());
        assertEquals(0, ObjectBoxUtils.getInProgressList().size());
    }

    @Test
    public void anItemWithTwoRecordsIsStillFoundAndUpdatedInPlace() {
        // putData adds records directly, so p5 has two.
        for (int i = 0; i < 2; i++) {
            MyArt art = new MyArt();
            art.setStatus("completed");
            art.setItemId("p5");
            ObjectBox.putData(MyArt.class, art);
        }
        assertNotNull(ObjectBoxUtils.queryPaintingItem("p5"));
        // Only one of the two records becomes in progress; the other stays completed.
        ObjectBoxUtils.updatePaintingItem("inprogress", "p5", "1,", "#ff0000", "", 50);
        assertEquals(1, ObjectBoxUtils.getInProgressList().size());
        assertEquals(1, ObjectBoxUtils.getCompletedIdList().size());
    }

    @Test
    public void hintsAndBucketsCountUpAndDownButNotBelowZero() {
        // Arguments are deltas and the new total comes back, here starting from 0.
        assertEquals(3, ObjectBoxUtils.updateHint(3));
        assertEquals(2, ObjectBoxUtils.updateHint(-1));
        assertEquals(2, ObjectBoxUtils.updateBucket(2));
        // 2 - 5 clamps to 0 rather than -3.
        assertEquals(0, ObjectBoxUtils.updateBucket(-5));
        assertEquals(2, ObjectBoxUtils.getUserAssets().getHint());
        assertEquals(0, ObjectBoxUtils.getUserAssets().getBucket());
    }
}
