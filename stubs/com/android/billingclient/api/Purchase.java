// Plain stand-in for Play Billing (com.android.billingclient:billing): a purchase made in a test, purchased and not yet acknowledged.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

public final class Purchase {
    private final String productId;

    Purchase(String productId) {
        this.productId = productId;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(Collections.singletonList(productId));
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return false;
    }

    public String getPurchaseToken() {
        return "token:" + productId;
    }

    public @interface PurchaseState {
        int PURCHASED = 1;
    }
}
