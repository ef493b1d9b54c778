/*
 * Walks the direct children of a ViewGroup and reports view bounds as JSON. For a root node it
 * visits children in ascending z order, with children of equal z kept in child order; otherwise it
 * uses plain child order. Each child goes to the visitor with this traverser, so the visitor can
 * continue into deeper levels.
 */
package view.tracking;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import layout.BoundsJson;

import org.json.JSONObject;

import walker.TreeWalker;

public final class ViewTreeTraverser implements ViewTraverser
{

    /**
     * One buffer reused by every getViewInfo call on this instance, overwritten each time.
     */
    public final int[] location = new int[2];

    @Override
    public void traverse(View rootView, JSONObject targetNode, Visitor visitor, boolean isRootNode, boolean clipToRoot)
    {
        // A view that is not a ViewGroup has no children, so nothing is visited.
        if(!(rootView instanceof ViewGroup))
            return;
        ViewGroup viewGroup = (ViewGroup)rootView;
        if(isRootNode)
        {
            // Group children by z value and visit them in ascending z order
            HashMap childrenByZ = new HashMap();
            for(int i= 0; i < viewGroup.getChildCount(); i++)
            {
                View v = viewGroup.getChildAt(i);
                // Children are grouped under their z value; for children at z 1, 0, 1 this gives
                // the keys 0 and 1.
                ArrayList children = (ArrayList)childrenByZ.get(Float.valueOf(v.getZ()));
                if(children == null)
                {
                    children = new ArrayList();
                    childrenByZ.put(Float.valueOf(v.getZ()), children);
                }
                children.add(v);
            }

            ArrayList<Float> zOrder = new ArrayList();
            zOrder.addAll(childrenByZ.keySet());
            // Sorting the z keys fixes the order; in that example the child at index 1 is visited
            // first, then the ones at index 0 and 2.
            Collections.sort(zOrder);
            for(Iterator iterator = zOrder.iterator(); iterator.hasNext();)
            {
                ArrayList layer = (ArrayList)childrenByZ.get(iterator.next());
                Iterator iterator2 = layer.iterator();
                while(iterator2.hasNext())
                    ((TreeWalker) visitor).visitChild((View)iterator2.next(), this, targetNode, clipToRoot);
            }

        } else
        {
            // Non-root groups are visited in child index order, without regard to z.
            for(int i= 0; i < viewGroup.getChildCount(); i++)
            {
                View child = viewGroup.getChildAt(i);
                ((TreeWalker) visitor).visitChild(child, this, targetNode, clipToRoot);
            }

        }
    }

    @Override
    public JSONObject getViewInfo(View view)
    {
        // A null view yields all-zero bounds instead of an exception.
        if(view == null)
            return BoundsJson.create(0, 0, 0, 0);
        int width = view.getWidth();
        int height = view.getHeight();
        // Fills the shared buffer with the view's top-left corner in screen coordinates, which
        // becomes x and y next to the view's width and height.
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        return BoundsJson.create(x, y, width, height);
    }

}
