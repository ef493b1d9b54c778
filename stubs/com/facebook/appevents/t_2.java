// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): user data store.
package com.facebook.appevents;

import java.util.concurrent.atomic.AtomicBoolean;

public final class t_2 {
  public interface Loader {
    void b();
  }

  public static final AtomicBoolean d = new AtomicBoolean();
  public static Loader a = () -> d.set(true);
}
