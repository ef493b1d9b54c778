package android.coloring.tm.monetize;

import android.app.Activity;

/** One queued ad request handed to APIMediation's handler. */
public final class AdMessage {
    private final Activity activity;
    private final String adUnitId;
    private final MediationCaller caller;

    /**
     * Keeps the activity, the ad unit id and the listener together so the handler can run the
     * request later.
     */
    public AdMessage(Activity activity, String adUnitId, MediationCaller caller) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.caller = caller;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public MediationCaller getCaller() {
        return caller;
    }
}
