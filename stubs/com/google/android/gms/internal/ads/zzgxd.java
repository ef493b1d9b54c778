// Plain stand-in for Google Mobile Ads internals (com.google.android.gms:play-services-ads): a varint's size in bytes.
package com.google.android.gms.internal.ads;

public final class zzgxd {
  public static int zzD(int value) { return (38 - Integer.numberOfLeadingZeros(value | 1)) / 7; }
}
