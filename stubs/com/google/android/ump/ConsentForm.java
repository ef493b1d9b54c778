// Plain stand-in for Google UMP consent (com.google.android.ump:user-messaging-platform): the consent form, never required, so dismissed at once without error.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
