// Plain stand-in for Play Billing internals (com.android.billingclient:billing): a varint's size in bytes.
package com.google.android.gms.internal.play_billing;

public final class zzby {
  public static int zzw(int value) { return (38 - Integer.numberOfLeadingZeros(value | 1)) / 7; }
}
