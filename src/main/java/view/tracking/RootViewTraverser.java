/*
 * Implements ViewTraverser by ignoring the given root and instead visiting the root views of live
 * ad sessions from VolumeStore. It keeps only sessions whose view is attached, shown and not
 * hidden by a zero-alpha ancestor, removes duplicate roots by identity and orders them by
 * ascending z. Each root is handed to the visitor together with the delegate tree traverser.
 */
package view.tracking;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;

import layout.BoundsJson;

import org.json.JSONObject;

import registry.VolumeStore;

import session.AdSession;

import walker.TreeWalker;

public final class RootViewTraverser implements ViewTraverser
{

    public final ViewTraverser delegate;

    public RootViewTraverser(ViewTreeTraverser treeTraverser)
    {
        this.delegate = treeTraverser;
    }

    @Override
    public void traverse(View rootView, JSONObject targetNode, Visitor visitor, boolean isRootNode, boolean clipToRoot)
    {
        // rootView and isRootNode are unused; each gathered root goes to the visitor with the
        // delegate, so its subtree is walked by the ViewTreeTraverser.
        ArrayList<View> adViews = gatherAdViews();
        for (View adView : adViews) {
            ((TreeWalker) visitor).visitChild(adView, delegate, targetNode, clipToRoot);
        }
    }


    private ArrayList<View> gatherAdViews() {
        ArrayList<View> resultList = new ArrayList<>();
        VolumeStore store = VolumeStore.instance;

        // Without a VolumeStore instance there is nothing to visit, and the empty list makes
        // traverse a no-op.
        if (store == null) return resultList;

        Collection<AdSession> sessions = Collections.unmodifiableCollection(store.sessions);
        int collectionSize = sessions.size();
        // Identity keys make two sessions in the same window count once; the capacity grows with
        // the session count, for example 4 sessions give 11.
        IdentityHashMap<View, View> seen = new IdentityHashMap<>((collectionSize * 2) + 3);

        for (AdSession session : sessions) {
            View sessionView = (View) session.viewRef.get();
            // Skips a session whose view was collected, is detached from a window or is not shown.
            if (sessionView == null || !sessionView.isAttachedToWindow() || !sessionView.isShown()) {
                continue;
            }

            View current = sessionView;
            boolean shouldSkip = false;

            // A fully transparent view or ancestor hides the session view
            while (current != null) {
                if (current.getAlpha() == 0.0f) {
                    shouldSkip = true;
                    break;
                }
                ViewParent parent = current.getParent();
                // The walk ends at the top of the hierarchy, where the parent is not a View.
                current = (parent instanceof View) ? (View) parent : null;
            }

            if (shouldSkip) continue;

            View rootView = sessionView.getRootView();
            // Only the first session seen for a given root adds it.
            if (rootView != null && !seen.containsKey(rootView)) {
                seen.put(rootView, rootView);
                float rootZ = rootView.getZ();

                int targetIndex = resultList.size();
                // Insertion sort by z that keeps ties in session order; with roots at z 0 and 2, a
                // new root at z 1 moves back from index 2 to 1, giving 0, 1, 2.
                while (targetIndex > 0 && resultList.get(targetIndex - 1).getZ() > rootZ) {
                    targetIndex--;
                }

                resultList.add(targetIndex, rootView);
            }
        }

        return resultList;
    }

    @Override
    public JSONObject getViewInfo(View adView)
    {
        // Always returns zero bounds, whatever view is given.
        return BoundsJson.create(0, 0, 0, 0);
    }

}
