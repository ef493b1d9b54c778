package analytics;

import android.os.Bundle;

import com.calvofen.jesus.GameApp;
import com.google.firebase.analytics.FirebaseAnalytics;

/** The app's events, each with an optional value, logged to Firebase Analytics. */
public final class EventTracker {
    public static final EventTracker instance = new EventTracker();

    public void logEvent(String event) {
        logEvent(event, null);
    }

    /**
     * A null value still puts a "value" key into the bundle, so one-argument events carry the same
     * key.
     */
    public void logEvent(String event, String value) {
        Bundle params = new Bundle();
        params.putString("value", value);
        FirebaseAnalytics.getInstance(GameApp.instance).logEvent(event, params);
    }
}
