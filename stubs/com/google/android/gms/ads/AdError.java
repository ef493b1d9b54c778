// Plain stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): a load or show error, which it never reports.
package com.google.android.gms.ads;

public class AdError {
    public String getMessage() {
        return "";
    }
}
