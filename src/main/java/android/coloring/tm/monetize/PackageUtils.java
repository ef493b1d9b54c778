package android.coloring.tm.monetize;

import android.app.Activity;
import android.content.Context;

public final class PackageUtils {
    /** Users in Russia get the Russian placements. */
    public static boolean isRussia;
    public static boolean isTestDevice;
    public static boolean isShowNativeAd = true;

    /** True while the activity is alive and an activity of the app is started. */
    public static boolean isAppForeground(Activity activity) {
        // A finishing activity counts as background even while another activity keeps the count
        // above zero.
        return activity != null && !activity.isFinishing() && AdApplication.startedActivities > 0;
    }

    public static int dp2px(Context context, int dp) {
        // Adding 0.5 before the cast rounds to nearest: 3 dp at density 2.625 is 7.875, so it
        // gives 8 rather than 7.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
