/*
 * Handles the store's answer to consuming a one-time product. A successful consume of a PURCHASED
 * purchase is logged as pay_success, marks the user as VIP when the product id is exactly "vip",
 * and is broadcast on EventBus as a code 4 event. Purchases in any other state are logged as an
 * exc event instead.
 */
package app.ads;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.calvofen.jesus.item.PurchaseEntity;
import com.calvofen.jesus.item.PurchaseItem;

import analytics.EventTracker;
import org.greenrobot.eventbus.EventBus;
import app.util.AppUtils;

public final class ConsumeListener implements ConsumeResponseListener {

    public final Purchase purchase;
    public final BillingManager manager;
    public final String sku;

    public ConsumeListener(BillingManager manager, Purchase purchase, String sku) {
        super();
        this.manager = manager;
        this.purchase = purchase;
        this.sku = sku;
    }

    @Override
    public void onConsumeResponse(BillingResult result, String s) {
        // A failed consume produces no event, log or broadcast.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            PurchaseItem item = new PurchaseItem(BillingClient.BillingResponseCode.OK, purchase);

            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                EventTracker.instance.logEvent("pay_success", sku);
                if (sku.equals("vip")) {
                    AppUtils.setVip(manager.context);
                }
                EventBus.getDefault().post(new PurchaseEntity(4, item));
            } else {
                // The logged text joins the numeric state and the product id; for example, state 2
                // for product coins gives "PurchaseState ERR:2,coins".
                EventTracker.instance.logEvent("exc", "PurchaseState ERR:" + purchase.getPurchaseState() + "," + sku);
            }

        }
    }
}
