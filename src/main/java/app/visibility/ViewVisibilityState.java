/*
 * Pairs a fixed ViewModel owner with a JSON field, null until set, as a ViewListener.
 */
package app.visibility;

import org.json.JSONObject;

import tracking.ViewModel;
import tracking.ViewTracker.ViewListener;

public final class ViewVisibilityState implements ViewListener {
    public JSONObject json;
    public final ViewModel owner;

    public ViewVisibilityState(ViewModel owner) {
        this.owner = owner;
    }
}
