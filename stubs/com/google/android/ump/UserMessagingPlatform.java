// Plain stand-in for Google UMP consent (com.google.android.ump:user-messaging-platform): consent is obtained: an info update succeeds and no form is required, on the main looper.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        // Always succeeds, unlike UMP, which asks its consent server.
        return (activity, parameters, success, failure) -> new Handler(Looper.getMainLooper()).post(success::onConsentInfoUpdateSuccess);
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
