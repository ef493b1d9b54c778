// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the app settings manager: settings are kept per app id once fetched, and none is fetched here.
package com.facebook.internal;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public class m_2 {
  public enum a_2 { SUCCESS, ERROR }

  public static final m_2 a = new m_2();
  public static final Queue<Object> f = new ConcurrentLinkedQueue<>();
  public static final Map<String, l_2> d = new ConcurrentHashMap<>();
  public static final AtomicReference<a_2> e = new AtomicReference<>();
  public static final String b = "FetchedAppSettingsManager";
  public static boolean g;

  public static void d() {}

  public static l_2 h(String appId, boolean forceFetch) { return appId == null ? null : d.get(appId); }

  /**
   * Only sdk_update_message is read here; the real parser fills many fields.
   */
  public static l_2 e(String applicationId, JSONObject json) {
    l_2 settings = new l_2();
    settings.j = json.optString("sdk_update_message", null);
    d.put(applicationId, settings);
    return settings;
  }

  public static JSONObject a() {
    return new JSONObject();
  }

  /** Tells the waiting listeners that the settings are in. */
  public void g() {}
}
