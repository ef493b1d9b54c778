package app.listeners;

/** Told when the replay of a painting ends. */
public interface AutoPlayListener {
    /**
     * Called once the replay ends; no result is passed.
     */
    void onFinish();
}
