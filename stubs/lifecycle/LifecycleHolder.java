// Plain stand-in for the lifecycle holder of an ad SDK that GameApp sets up (SDK not identified).
package lifecycle;

import android.app.Application;

import provider.AdProvider;

public final class LifecycleHolder {
    public Application application;
    public ActivityTracker activityTracker;
    public AdProvider provider;
}
