// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the app events executor.
package com.facebook.appevents;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class k_2 {
  static Executor executor;

  public static Executor b() {
    return executor;
  }

  public static final class a_2 {
    public static void d() {
      executor = Executors.newSingleThreadExecutor();
    }
  }
}
