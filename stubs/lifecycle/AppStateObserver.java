// Plain stand-in for an Open Measurement (OM) SDK internal that sdk/init/SdkInitializer sets up: it tells its listener whether an activity is in the foreground.
package lifecycle;

import android.app.Activity;

public final class AppStateObserver extends ActivityTracker {
    public ForegroundTracker listener;
    public boolean registered;
    public boolean foreground;

    public boolean hasForegroundActivity() {
        return resumed != null;
    }

    public void dispatchState(boolean foreground) {
        this.foreground = foreground;
        if (listener != null) {
            listener.foreground = foreground;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        dispatchState(true);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        dispatchState(hasForegroundActivity());
    }
}
