package view.tracking;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import walker.TreeWalker;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ViewTreeTraverserTest {

    private static <T extends View> T sized(T view, int width, float z) {
        // The width is the number the traverser reports as "width".
        view.layout(0, 0, width, 1);
        view.setZ(z);
        return view;
    }

    private static String widths(JSONArray views) throws Exception {
        StringBuilder text = new StringBuilder();
        // Widths are joined without separators, so each must stay one digit.
        for (int i = 0; i < views.length(); i++) text.append(views.getJSONObject(i).getInt("width"));
        return text.toString();
    }

    @Test
    public void rootChildrenGoByRisingZWithTiesInChildOrderAndDeeperOnesInChildOrder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        FrameLayout group = sized(new FrameLayout(context), 4, 2f);
        group.addView(sized(new View(context), 5, 9f));
        group.addView(sized(new View(context), 6, 0f));
        root.addView(sized(new View(context), 1, 4f));
        root.addView(group);
        root.addView(sized(new View(context), 2, -1f));
        root.addView(sized(new View(context), 3, 4f));
        JSONObject tree = new JSONObject();

        new ViewTreeTraverser().traverse(root, tree, new TreeWalker(), true, false);

        JSONArray top = tree.getJSONArray("childViews");
        // Root children by rising z: -1, 2, 4, 4 gives widths 2, 4, 1, 3; the tie at z 4 keeps
        // child order.
        assertEquals("2413", widths(top));
        // Inside the group, z 9 and 0 do not reorder: widths stay 5, 6.
        assertEquals("56", widths(top.getJSONObject(1).getJSONArray("childViews")));
    }
}
