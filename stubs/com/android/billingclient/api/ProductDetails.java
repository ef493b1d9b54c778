// Plain stand-in for Play Billing (com.android.billingclient:billing): a one-time product at US$1.99.
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return new OneTimePurchaseOfferDetails();
    }

    public static final class OneTimePurchaseOfferDetails {
        public String getPriceCurrencyCode() {
            return "USD";
        }

        public String getFormattedPrice() {
            return "$1.99";
        }
    }
}
