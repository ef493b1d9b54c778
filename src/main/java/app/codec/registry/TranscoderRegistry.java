package app.codec.registry;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import k3.g_2;

import p.b_2;

import s3.i_2;

import y2.j_2;
import y2.t_2;

/**
 * Caches load paths keyed by data, resource and transcode classes.
 * 重新编(解)码注册器
 */
public final class TranscoderRegistry {

    // Placeholder stored when no load path is given.
    public static final t_2<?, ?, ?> EMPTY_LOAD_PATH = new t_2(Object.class, Object.class, Object.class, Collections.singletonList(new j_2(Object.class, Object.class, Object.class, Collections.emptyList(), new g_2(), null)), null);

    /**
     * Unused by the methods of this class; callers that touch the map must lock on loadPaths, as
     * registerLoadPath does.
     */
    public final AtomicReference<i_2> cachedKey = new AtomicReference<>();
    public final b_2<i_2, t_2<?, ?, ?>> loadPaths = new b_2<>();

    public void registerLoadPath(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, @Nullable t_2<?, ?, ?> path) {
        synchronized (loadPaths) {
            // A null path is stored as EMPTY_LOAD_PATH, so a lookup can tell "registered as having
            // no path" from "never registered".
            loadPaths.put(new i_2(dataClass, resourceClass, transcodeClass), path != null ? path : EMPTY_LOAD_PATH);
        }
    }
}
