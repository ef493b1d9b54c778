package app.listener;

/** Told how many regions were just painted. */
public interface ProgressListener {
    /**
     * step counts the regions filled by one action, not the total.
     */
    void advanceProgress(int step);
}
