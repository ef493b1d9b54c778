// Plain stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): a load error, which it never reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
