/*
 * Contract for walking a view hierarchy and describing a view as JSON; Visitor declares no
 * methods, and implementations cast it to TreeWalker.
 */
package view.tracking;

import android.view.View;

import org.json.JSONObject;

public interface ViewTraverser
{
    void traverse(View rootView, JSONObject targetNode, Visitor visitor, boolean isRootNode, boolean clipToRoot);

    JSONObject getViewInfo(View v);

    public static interface Visitor
    {
    }
}
