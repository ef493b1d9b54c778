// Plain stand-in for an Open Measurement (OM) SDK internal: a view's bounds as JSON.
package layout;

import org.json.JSONException;
import org.json.JSONObject;

public final class BoundsJson {
  public static JSONObject create(int x, int y, int width, int height) {
    JSONObject json = new JSONObject();
    try {
      json.put("x", x).put("y", y).put("width", width).put("height", height);
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    return json;
  }
}
