package app.codec.registry;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import p.b_2;

import s3.i_2;

/**
 * Caches lists of classes keyed by data, resource and transcode classes.
 */
public final class DecodePathCache {


    /**
     * Unused by the methods of this class; any reads of decodePathCache must lock on the map
     * itself to match putDecodePaths.
     */
    public final AtomicReference<i_2> getKey = new AtomicReference<>();

    public final b_2<i_2, List<Class<?>>> decodePathCache = new b_2<>();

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
            decodePathCache.put(new i_2(dataClass, resourceClass, transcodeClasses), decodePaths);
        }
    }
}
