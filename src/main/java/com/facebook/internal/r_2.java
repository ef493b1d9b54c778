package com.facebook.internal;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app's cache of the store's product details, filled from the billing query (PurchaseEntity code 2). */
public final class r_2 {
    static r_2 instance;
    /**
     * Null until the billing query fills it; f() then returns null for every id.
     */
    public List<ProductDetails> b;

    public static synchronized r_2 d() {
        if (instance == null) {
            instance = new r_2();
        }
        return instance;
    }

    /** The product ids the app sells. */
    public static ArrayList<String> e() {
        // A new list on each call, so callers may change it.
        return new ArrayList<>(Arrays.asList("vip", "items_small_pack", "items_large_pack", "starters_pack"));
    }

    public ProductDetails f(String productId) {
        if (b != null) {
            for (ProductDetails details : b) {
                if (details.getProductId().equals(productId)) {
                    return details;
                }
            }
        }
        return null;
    }
}
