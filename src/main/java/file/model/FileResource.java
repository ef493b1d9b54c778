/*
 * Glide resource wrapping a non-null File: get returns the file itself, the resource class is the
 * file's runtime class, the size is reported as 1 and recycle releases nothing.
 */
package file.model;

import androidx.annotation.NonNull;

import java.io.File;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public final class FileResource implements Resource {
    public final Object file;

    public FileResource(File file) {

        Preconditions.checkNotNull(file, "Argument must not be null");
        this.file = file;
    }

    @Override
    @NonNull
    public final Class<File> getResourceClass() {
        return (Class<File>) file.getClass();
    }

    @Override
    @NonNull
    public final Object get() {
        return file;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void recycle() {
    }
}
