// Stand-in for Google Play Billing (com.android.billingclient:billing, not on Maven Central): the
// purchase type that PurchaseItem carries; the billing stand-in adds the members its callers use.
package com.android.billingclient.api;

public class Purchase {
}
