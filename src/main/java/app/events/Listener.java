package app.events;

/** Told whether a runtime permission was granted. */
public interface Listener {
    void onResult(boolean granted);
}
