// Plain stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): the banner size.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}
