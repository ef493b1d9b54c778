// Plain stand-in for the advertising id (com.google.android.gms:play-services-ads-identifier): answers the zeroed id of a device that gives none.
package com.google.android.gms.ads.identifier;

import android.content.Context;

public class AdvertisingIdClient {
    /**
     * Works on any thread here; Google's throws on the main thread.
     */
    public static Info getAdvertisingIdInfo(Context context) {
        return new Info();
    }

    public static final class Info {
        public String getId() {
            return "00000000-0000-0000-0000-000000000000";
        }
    }
}
