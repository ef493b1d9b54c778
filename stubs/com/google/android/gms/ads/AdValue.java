// Plain stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): an ad's paid value, which it never reports (the ads earn nothing).
package com.google.android.gms.ads;

public final class AdValue {
    public long getValueMicros() {
        return 0;
    }

    public int getPrecisionType() {
        return 0;
    }
}
