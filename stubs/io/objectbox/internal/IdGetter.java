// Replacement for ObjectBox (io.objectbox:objectbox-java): its native library is served for Linux x86_64 only.
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T entity);
}
