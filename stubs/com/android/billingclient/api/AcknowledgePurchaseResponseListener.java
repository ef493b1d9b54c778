// Plain stand-in for Play Billing (com.android.billingclient:billing): told an acknowledgement succeeded.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult result);
}
