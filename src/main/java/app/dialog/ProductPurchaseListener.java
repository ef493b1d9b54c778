package app.dialog;

import android.view.View;

import com.android.billingclient.api.ProductDetails;

import app.ads.BillingManager;

/**
 * Starts a purchase for one product from the shop.
 */
public final class ProductPurchaseListener implements View.OnClickListener {
    public final ShopDialog owner;
    public final ProductDetails details;

    public ProductPurchaseListener(ShopDialog owner, ProductDetails details) {
        this.owner = owner;
        this.details = details;
    }

    @Override
    public void onClick(View view) {
        BillingManager billingManager = BillingManager.getInstance();
        ShopDialog owner = this.owner;
        ProductDetails productDetails = this.details;

        // The purchase flow runs in the dialog's activity.
        billingManager.launchPurchase(owner.activity, productDetails);
        // selectedSku is always set to "items_small_pack", whatever product was passed in. It is
        // set right after the purchase flow starts.
        owner.selectedSku = "items_small_pack";
    }
}
