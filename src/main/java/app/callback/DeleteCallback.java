package app.callback;

/** Told when the preview has deleted a painting, so a list can reload. */
public interface DeleteCallback {
    /**
     * MyArtAdapter reloads its whole list from the store here.
     */
    void onDeleted();
}
