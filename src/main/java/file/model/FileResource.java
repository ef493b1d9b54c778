package file.model;

import androidx.annotation.NonNull;

import java.io.File;

import s3.j_2;

import y2.v_2;

public final class FileResource implements v_2 {
    public final Object file;

    public FileResource(File file) {

        j_2.c(file, "Argument must not be null");
        this.file = file;
    }

    @Override
    @NonNull
    public final Class<File> a() {
        return (Class<File>) file.getClass();
    }

    @Override
    @NonNull
    public final Object get() {
        return (Object) file;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void recycle() {
    }
}
