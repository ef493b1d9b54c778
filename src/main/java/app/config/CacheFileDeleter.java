package app.config;

import android.content.Context;

import java.util.HashMap;

/**
 * Deletes one named file from the app's private files directory.
 */
public final class CacheFileDeleter {
    public static final HashMap registry = new HashMap();

    public final Context context;
    public final String fileName;

    /**
     * Creates a new instance with the given {@link Context}.
     */
    public CacheFileDeleter(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    /**
     * Deletes the file managed by this instance.
     */
    public synchronized void deleteCacheFile() {
        // Context.deleteFile returns false, without throwing, when the file does not exist.
        this.context.deleteFile(this.fileName);
    }
}
