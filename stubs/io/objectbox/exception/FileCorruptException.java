// Replacement for ObjectBox (io.objectbox:objectbox-java): its native library is served for Linux x86_64 only.
package io.objectbox.exception;

public class FileCorruptException extends RuntimeException {
    public FileCorruptException(String message, Throwable cause) {
        super(message, cause);
    }
}
