/*
 * Handles the store's answer to acknowledging an entitlement purchase. Once the acknowledgement
 * succeeds and the purchase is in the PURCHASED state, it records a pay_success analytics event
 * for the product id and broadcasts the purchase on the default EventBus as a code 4 event.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.calvofen.jesus.item.PurchaseEntity;
import com.calvofen.jesus.item.PurchaseItem;

import analytics.EventTracker;
import org.greenrobot.eventbus.EventBus;

public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {

    public final Purchase purchase;
    public final BillingManager manager;
    public final String sku;

    public AcknowledgeListener(BillingManager manager, Purchase purchase, String sku) {
        super();
        this.manager = manager;
        this.purchase = purchase;
        this.sku = sku;
    }

    @Override
    public void onAcknowledgePurchaseResponse(@NonNull BillingResult result) {
        // Any non-OK code is ignored here, so a failed acknowledgement produces no analytics event
        // and no broadcast.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                EventTracker.instance.logEvent("pay_success", sku);
                PurchaseItem item = new PurchaseItem(result.getResponseCode(), purchase);
                EventBus.getDefault().post(new PurchaseEntity(4, item));
            }
        }
    }
}
