/*
 * Starts the billing flow for the ProductDetails given at construction, using the ShopDialog's
 * activity. It then writes "items_large_pack" into the dialog's selectedSku. That write happens on
 * the same click, right after launchPurchase is called.
 */
package app.dialog;

import android.view.View;

import app.ads.BillingManager;
import com.android.billingclient.api.ProductDetails;

public final class BuyLargePackListener implements View.OnClickListener {
    public final ShopDialog owner;
    public final ProductDetails productDetails;

    public BuyLargePackListener(ShopDialog shopDialog, ProductDetails productDetails) {
        this.owner = shopDialog;
        this.productDetails = productDetails;
    }

    @Override
    public final void onClick(View view) {
        BillingManager.getInstance().launchPurchase(this.owner.activity, this.productDetails);
        this.owner.selectedSku = "items_large_pack";
    }
}
