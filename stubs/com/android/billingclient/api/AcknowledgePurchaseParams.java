// Plain stand-in for Play Billing (com.android.billingclient:billing): the purchase to acknowledge; it is its own builder.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    public static AcknowledgePurchaseParams newBuilder() {
        return new AcknowledgePurchaseParams();
    }

    /**
     * Ignores the token, which Play Billing's build requires.
     */
    public AcknowledgePurchaseParams setPurchaseToken(String purchaseToken) {
        return this;
    }

    public AcknowledgePurchaseParams build() {
        return this;
    }
}
