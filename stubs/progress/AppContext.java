// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the SDK's application and progress threshold.
package progress;

import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

public final class AppContext {
  public static final AtomicLong progressThreshold = new AtomicLong(65536);
  public static Context applicationContext;
  public static String applicationId;

  public static Context getApplicationContext() { return applicationContext; }

  public static String getApplicationId() { return applicationId; }
}
