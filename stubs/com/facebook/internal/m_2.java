// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the app settings manager.
package com.facebook.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class m_2 {
  public enum a_2 { SUCCESS, ERROR }

  public interface Listeners {
    void g();
  }

  public static boolean g;
  public static final String b = "FetchedAppSettingsManager";
  public static final Map<String, l_2> d = new ConcurrentHashMap<>();
  public static final AtomicReference<a_2> e = new AtomicReference<>();
  public static Listeners a = () -> {};

  public static l_2 e(String applicationId, JSONObject json) {
    l_2 settings = new l_2();
    settings.j = json.optString("sdk_update_message", null);
    d.put(applicationId, settings);
    return settings;
  }

  public static JSONObject a() {
    return new JSONObject();
  }
}
