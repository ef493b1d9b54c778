/*
 * Looks up a resource encoder by scanning the registered type/encoder pairs in insertion order and
 * returning the first pair whose type is the requested class or one of its supertypes, or null if
 * none match; lookups lock on the registry instance.
 */
package app.codec.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import com.bumptech.glide.load.ResourceEncoder;

/**
 * Holds registered encoders and returns the first one matching a resource class.
 */
public final class EncoderRegistry {

    /**
     * Order matters: a broad type registered before a narrower one shadows it in getEncoder.
     */
    public final ArrayList<EncoderEntry<?>> encoders = new ArrayList<>();

    @Nullable
    public synchronized <Z> ResourceEncoder<Z> getEncoder(@NonNull Class<Z> resourceClass) {
        int size = encoders.size();
        for (int i = 0; i < size; i++) {
            EncoderEntry<?> entry = encoders.get(i);
            // 返回第一个能匹配的编码器
            if (entry.type.isAssignableFrom(resourceClass)) {
                return (ResourceEncoder<Z>) entry.encoder;
            }
        }
        return null;
    }

    public static final class EncoderEntry<T> {

        public final Class<T> type;
        public final ResourceEncoder<T> encoder;

        public EncoderEntry(@NonNull Class<T> type, @NonNull ResourceEncoder<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }
    }
}
