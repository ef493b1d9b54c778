/*
 * Stores load paths in a map keyed by the triple of data, resource and transcode classes, and
 * guards writes with the map's own lock. A null path is stored as EMPTY_LOAD_PATH, so a stored
 * value is never null and a key that is present can be told apart from one that is missing.
 */
package app.codec.registry;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

/**
 * Caches load paths keyed by data, resource and transcode classes.
 * 重新编(解)码注册器
 */
public final class TranscoderRegistry {

    // Placeholder stored when no load path is given.
    public static final LoadPath<?, ?, ?> EMPTY_LOAD_PATH = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)), null);

    public final AtomicReference<MultiClassKey> cachedKey = new AtomicReference<>();
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPaths = new ArrayMap<>();

    public void registerLoadPath(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, @Nullable LoadPath<?, ?, ?> path) {
        synchronized (loadPaths) {
            // Registering the same triple again replaces the earlier path.
            loadPaths.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), path != null ? path : EMPTY_LOAD_PATH);
        }
    }
}
