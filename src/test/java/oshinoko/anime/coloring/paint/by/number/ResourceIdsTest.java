package oshinoko.anime.coloring.paint.by.number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    /** Every constant of the hand-written monetize R names the same resource in the built R. */
    @Test
    public void monetizeConstantsHoldInTheBuiltR() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int count = 0;
        for (Class<?> type : android.coloring.tm.monetize.R.class.getDeclaredClasses()) {
            // Each nested class, such as drawable, is looked up under the same simple name in the
            // app's built R.
            Class<?> built = Class.forName(R.class.getName() + "$" + type.getSimpleName());
            for (Field field : type.getDeclaredFields()) {
                // getInt(null) only works on static fields.
                if (!Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                int value = field.getInt(null);
                assertEquals(field.getName(), built.getField(field.getName()).getInt(null), value);
                // The id must also resolve back to a resource whose entry name is the field name.
                assertEquals(field.getName(), resources.getResourceEntryName(value));
                count++;
            }
        }
        // Adding or removing a constant means changing this count.
        assertEquals(44, count);
    }

    /** The drawables the code names by number are bitmaps under those numbers. */
    @Test
    public void drawablesNamedByNumberDecode() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // These ids are fixed numbers, so a build that renumbers drawables fails here.
        for (int id : new int[] {0x7f0801f0, 0x7f0801b9, 0x7f08016d}) {
            assertEquals("drawable", resources.getResourceTypeName(id));
            assertNotNull(BitmapFactory.decodeResource(resources, id));
        }
    }
}
