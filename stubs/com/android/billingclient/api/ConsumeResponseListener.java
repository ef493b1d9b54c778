// Plain stand-in for Play Billing (com.android.billingclient:billing): told a consumption succeeded.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult result, String purchaseToken);
}
