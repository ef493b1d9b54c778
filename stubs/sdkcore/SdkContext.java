// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the SDK context (FacebookSdk).
package sdkcore;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SdkContext {
  public static Context context;
  public static String applicationId;
  public static final AtomicBoolean initialized = new AtomicBoolean();
  static final Executor executor = Executors.newSingleThreadExecutor();

  /**
   * Returns the field with no check; FacebookSdk throws when uninitialized.
   */
  public static Context getApplicationContext() {
    return context;
  }

  public static String getApplicationId() {
    return applicationId;
  }

  public static Executor getExecutor() {
    return executor;
  }
}
