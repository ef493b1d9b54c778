package app.codec.registry;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

/**
 * Caches lists of classes keyed by data, resource and transcode classes.
 */
public final class DecodePathCache {


    /**
     * Unused by the methods of this class; any reads of decodePathCache must lock on the map
     * itself to match putDecodePaths.
     */
    public final AtomicReference<MultiClassKey> getKey = new AtomicReference<>();

    public final ArrayMap<MultiClassKey, List<Class<?>>> decodePathCache = new ArrayMap<>();

    /**
     * Stores the list of classes for the given set of classes.
     *
     * @param dataClass        The data class.
     * @param resourceClass    The resource class.
     * @param transcodeClasses The transcode class.
     * @param decodePaths      The list to store.
     */
    public void putDecodePaths(
            @NonNull Class<?> dataClass,
            @NonNull Class<?> resourceClass,
            @NonNull Class<?> transcodeClasses,
            @NonNull List<Class<?>> decodePaths) {
        synchronized (decodePathCache) {
            // A later call with the same three classes replaces the earlier list; the list is
            // stored as passed, not copied.
            decodePathCache.put(new MultiClassKey(dataClass, resourceClass, transcodeClasses), decodePaths);
        }
    }
}
