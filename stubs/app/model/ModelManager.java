// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the on-device model manager.
package app.model;

import org.json.JSONObject;

public final class ModelManager {
  public static final ModelManager instance = new ModelManager();
  public final JSONObject models = new JSONObject();

  public JSONObject fetchModels() {
    return null;
  }

  public void addModels(JSONObject json) {
    java.util.Iterator<String> keys = json.keys();
    while (keys.hasNext()) {
      String key = keys.next();
      try {
        models.put(key, json.get(key));
      } catch (org.json.JSONException e) {
        e.printStackTrace();
      }
    }
  }

  public void enableModels() {}
}
