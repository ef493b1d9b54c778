// Plain stand-in for an Open Measurement (OM) SDK internal: the view tree walker: each shown child's bounds go into its parent's "childViews".
package walker;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import view.tracking.ViewTraverser;

public class TreeWalker implements ViewTraverser.Visitor {
  public void visitChild(View view, ViewTraverser traverser, JSONObject parent, boolean clipToRoot) {
    if (view.getVisibility() != View.VISIBLE) return;
    JSONObject child = traverser.getViewInfo(view);
    try {
      JSONArray children = parent.optJSONArray("childViews");
      if (children == null) parent.put("childViews", children = new JSONArray());
      children.put(child);
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    traverser.traverse(view, child, this, false, clipToRoot);
  }
}
