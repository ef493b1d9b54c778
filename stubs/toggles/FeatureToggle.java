// Stand-in for a Facebook SDK (com.facebook.android:facebook-core) feature switch.
package toggles;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FeatureToggle {
  public static final FeatureToggle INSTANCE = new FeatureToggle();
  public static final AtomicBoolean enabled = new AtomicBoolean();
}
