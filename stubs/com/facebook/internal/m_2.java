// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the app settings manager: settings are kept per app id once fetched, and none is fetched here.
package com.facebook.internal;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class m_2 {
  public static final m_2 a = new m_2();
  public static final Queue<Object> f = new ConcurrentLinkedQueue<>();
  public static final Map<String, l_2> settings = new ConcurrentHashMap<>();

  public static void d() {}

  public static l_2 h(String appId, boolean forceFetch) { return appId == null ? null : settings.get(appId); }
}
