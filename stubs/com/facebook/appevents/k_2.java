// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the app events logger and its executor; this stand-in logs nowhere.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class k_2 {
  static Executor executor;

  public k_2(Context context, String applicationId) {}

  public void d(Bundle parameters, String eventName) {}

  public static Executor b() {
    return executor;
  }

  public static final class a_2 {
    public static void d() {
      executor = Executors.newSingleThreadExecutor();
    }
  }
}
