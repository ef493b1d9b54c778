package app.callback;

/** The answer to a permission request. */
public interface Listener {
    /**
     * granted is false when the user refuses the permission.
     */
    void onResult(boolean granted);
}
