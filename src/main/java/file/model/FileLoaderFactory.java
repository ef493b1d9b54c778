package file.model;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import v2.h_2;
import v2.j_2;

import y2.v_2;

public final class FileLoaderFactory implements j_2 {
    @Override
    public final boolean a(@NonNull Object source, @NonNull h_2 options) throws IOException {
        File file = (File) source;
        return true;
    }

    @Override
    public final v_2 b(@NonNull Object source, int width, int height, @NonNull h_2 options) throws IOException {
        File file = (File) source;
        return new FileResource(file);
    }
}
