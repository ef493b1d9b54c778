// Replacement for ObjectBox (io.objectbox:objectbox-java): its native library is served for Linux x86_64 only.
package io.objectbox.model;

public final class PropertyType {
    public static final int Bool = 1;
    public static final int Int = 5;
    public static final int Long = 6;
    public static final int String = 9;
}
