// Plain stand-in for Google UMP consent (com.google.android.ump:user-messaging-platform): request parameters, which hold nothing.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public static final class Builder {
        /**
         * The flag is ignored here, while UMP keeps it in the request.
         */
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
