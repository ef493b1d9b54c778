/*
 * Launches the purchase of the ShopDialog's productDetails, read from the dialog at click time
 * rather than stored here, then records "vip" as selectedSku.
 */
package app.dialog;

import android.view.View;

import app.ads.BillingManager;

public final class BuyVipListener implements View.OnClickListener {
    public final ShopDialog shop;

    public BuyVipListener(ShopDialog shopDialog) {
        this.shop = shopDialog;
    }

    @Override
    public final void onClick(View view) {
        BillingManager.getInstance().launchPurchase(this.shop.activity, this.shop.productDetails);
        this.shop.selectedSku = "vip";
    }
}
