// Plain stand-in for Google UMP consent (com.google.android.ump:user-messaging-platform): a consent error, which it never reports.
package com.google.android.ump;

public final class FormError {
    public int getErrorCode() {
        return 0;
    }

    public String getMessage() {
        return "";
    }
}
