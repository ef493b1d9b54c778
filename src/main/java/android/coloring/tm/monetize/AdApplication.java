package android.coloring.tm.monetize;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** The ad module's application: it counts the started activities for PackageUtils.isAppForeground. */
public class AdApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public static int startedActivities;
    /** Told when an activity brings the app back from the background. */
    public static ForegroundListener foregroundListener;

    public interface ForegroundListener {
        void onForeground(Activity activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering itself is what runs the callbacks below; without it startedActivities never
        // moves from zero.
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old count, so only the step from zero to one started
        // activity counts as a return to the foreground.
        if (startedActivities++ == 0 && foregroundListener != null) {
            foregroundListener.onForeground(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Each stop pairs with an earlier start, so the count is back at zero once no activity of
        // the app is visible.
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
