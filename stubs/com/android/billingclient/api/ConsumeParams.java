// Plain stand-in for Play Billing (com.android.billingclient:billing): the purchase to consume; it is its own builder.
package com.android.billingclient.api;

public final class ConsumeParams {
    String purchaseToken;

    public static ConsumeParams newBuilder() {
        return new ConsumeParams();
    }

    public ConsumeParams setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
        return this;
    }

    /**
     * No token check, unlike Play Billing's build.
     */
    public ConsumeParams build() {
        return this;
    }
}
