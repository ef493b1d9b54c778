/*
 * Glide decoder that accepts any source and wraps it in a FileResource without reading it. Width,
 * height and options are ignored, and a source that is not a File fails the cast.
 */
package file.model;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public final class FileDecoder implements ResourceDecoder {
    @Override
    public final boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        return true;
    }

    @Override
    public final Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        return new FileResource((File) source);
    }
}
