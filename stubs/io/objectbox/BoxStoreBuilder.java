// Replacement for ObjectBox (io.objectbox:objectbox-java): its native library is served for Linux x86_64 only.
package io.objectbox;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {
    final byte[] model;
    final List<EntityInfo<?>> entities = new ArrayList<>();
    File baseDirectory;
    boolean usePreviousCommit;

    public BoxStoreBuilder(byte[] model) {
        this.model = model;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
    }

    public BoxStoreBuilder androidContext(Object context) {
        return baseDirectory(new File(((Context) context).getFilesDir(), "objectbox"));
    }

    public BoxStoreBuilder baseDirectory(File baseDirectory) {
        this.baseDirectory = baseDirectory;
        return this;
    }

    /** Opens the state before the last write, for a data file that can't be read. */
    public BoxStoreBuilder usePreviousCommit() {
        usePreviousCommit = true;
        return this;
    }

    public BoxStore build() {
        return new BoxStore(this);
    }
}
