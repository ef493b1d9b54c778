/*
 * Groups model/data class entries into named lists and answers which data classes can be produced
 * for a model class. getEntries creates a key's list on first use and records the key in
 * bundleNames, whose order then drives the scan in getMatchingFactories. Both methods lock on the
 * registry, and getEntries returns the stored list itself, so entries added to it show up in later
 * scans.
 */
package app.codec.registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.ResourceDecoder;

public final class ModelLoaderRegistry {

    /**
     * Keys are kept in first-requested order; the contains check keeps each key once.
     */
    public final ArrayList<String> bundleNames = new ArrayList<>();
    public final HashMap<String, List<ModelLoaderEntry<?, ?>>> entries = new HashMap<>();

    // 返回一个 key 对应的元素列表
    @NonNull
    public synchronized List<ModelLoaderEntry<?, ?>> getEntries(@NonNull String key) {
        List<ModelLoaderEntry<?, ?>> list;
        if (!bundleNames.contains(key)) {
            bundleNames.add(key);
        }
        list = entries.get(key);
        if (list == null) {
            list = new ArrayList<>();
            entries.put(key, list);
        }
        return list;
    }

    @NonNull
    public synchronized ArrayList<Class<?>> getMatchingFactories(
            @NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
        ArrayList<Class<?>> matchingFactories = new ArrayList<>();

        // Results are deduplicated: for modelClass String and dataClass InputStream, entries
        // (Object, InputStream) and (String, InputStream) both match, but InputStream is listed
        // once.
        for (String key : bundleNames) {
            List<ModelLoaderEntry<?, ?>> entries = this.entries.get(key);
            if (entries == null) {
                continue;
            }
            for (ModelLoaderEntry<?, ?> entry : entries) {
                if (entry.modelClass.isAssignableFrom(modelClass) && dataClass.isAssignableFrom(entry.dataClass)
                        && !matchingFactories.contains(entry.dataClass)) {
                    matchingFactories.add(entry.dataClass);
                }
            }
        }
        return matchingFactories;
    }

    public static final class ModelLoaderEntry<T, R> {

        public final Class<T> modelClass;

        public final Class<R> dataClass;
        public final ResourceDecoder<T, R> factory;

        public ModelLoaderEntry(
                @NonNull Class<T> modelClass, @NonNull Class<R> dataClass, ResourceDecoder<T, R> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }
}
