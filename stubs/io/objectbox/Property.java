// Replacement for ObjectBox (io.objectbox:objectbox-java): its native library is served for Linux x86_64 only.
package io.objectbox;

public class Property<T> {
    public final int id;
    public final String name;
    public final boolean isId;

    /**
     * Drops entity, ordinal, type and dbName, which ObjectBox's Property keeps as public fields.
     */
    public Property(EntityInfo<T> entity, int ordinal, int id, Class<?> type, String name, boolean isId, String dbName) {
        this.id = id;
        this.name = name;
        this.isId = isId;
    }
}
