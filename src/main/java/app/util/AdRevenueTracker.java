/*
 * Logs every paid ad impression to Firebase Analytics as an "Ad_Impression_Revenue" event with its
 * value in currency units and a precision label. Alongside, it keeps a running total in a private
 * SharedPreferences float. Once that total reaches 0.01, it logs the total as a separate event and
 * resets the stored total. The shared instance is created when the class is first loaded, so
 * GameApp.instance must already be set by then.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.calvofen.jesus.GameApp;
import com.google.android.gms.ads.AdValue;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AdRevenueTracker {
    public static final AdRevenueTracker instance = new AdRevenueTracker();

    public final FirebaseAnalytics analytics;
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public AdRevenueTracker() {
        final Context context = GameApp.instance;
        // One editor is kept for the object's lifetime, and every update goes through it before
        // commit.
        this.analytics = FirebaseAnalytics.getInstance(context);
        this.prefs = context.getSharedPreferences("TaichiTroasCache", Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
    }
    
    public final void trackAdRevenue(final AdValue adValue) {
        try {
            // 记录广告收入
            final Bundle params = new Bundle();
            // Micros are millionths, so 2500 micros gives 0.0025.
            final double value = adValue.getValueMicros() / 1000000.0;
            params.putDouble("value", value);
            params.putString("currency", "USD");
            final int precisionType = adValue.getPrecisionType();
            String precisionName = null;
            // Maps the AdValue precision codes 0 to 3 to readable names, and any other code to
            // "Invalid".
            switch (precisionType) {
                default: {
                    precisionName = "Invalid";
                    break;
                }
                case 3: {
                    precisionName = "PRECISE";
                    break;
                }
                case 2: {
                    precisionName = "PUBLISHER_PROVIDED";
                    break;
                }
                case 1: {
                    precisionName = "ESTIMATED";
                    break;
                }
                case 0: {
                    precisionName = "UNKNOWN";
                    break;
                }
            }
            params.putString("precisionType", precisionName);
            this.analytics.logEvent("Ad_Impression_Revenue", params);
            // The stored float defaults to 0 on first use. Example: a cached 0.004 plus a new
            // 0.007 gives 0.011, which passes the check below.
            final float totalRevenue = (float) (this.prefs.getFloat("TaichiTroasCache", 0f) + value);
            // 广告收入的总数大于等于0.01后,记录api
            if (totalRevenue >= 0.01) {
                final Bundle totalParams = new Bundle();
                totalParams.putDouble("value", totalRevenue);
                totalParams.putString("currency", "USD");
                this.analytics.logEvent("Total_Ads_Revenue_001", totalParams);
                // The total has been reported, so accumulation restarts from zero rather than
                // carrying the remainder.
                this.editor.putFloat("TaichiTroasCache", 0.0f);
            } else {
                this.editor.putFloat("TaichiTroasCache", totalRevenue);
            }
            // Commit writes synchronously, so the new total is on disk before the method returns.
            this.editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
