// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): gatekeepers.
package com.facebook.internal;

import org.json.JSONObject;

public final class k_2 {
  static final java.util.Map<String, JSONObject> gatekeepers = new java.util.HashMap<>();

  public static JSONObject a() {
    return new JSONObject();
  }

  public static void d(String applicationId, JSONObject json) {
    gatekeepers.put(applicationId, json);
  }

  public static boolean b(String name, String applicationId, boolean defaultValue) {
    JSONObject json = gatekeepers.get(applicationId);
    return json == null ? defaultValue : json.optBoolean(name, defaultValue);
  }
}
