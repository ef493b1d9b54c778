/*
 * Receives purchase updates from the billing client and settles each purchase. Entitlements with
 * product id vip or premium are acknowledged once. Every other product is consumed so it can be
 * bought again. Result handling continues in AcknowledgeListener or ConsumeListener. An
 * ITEM_ALREADY_OWNED response is broadcast on EventBus as a code 5 event.
 */
package app.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.calvofen.jesus.item.PurchaseEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class PurchaseListener implements PurchasesUpdatedListener {

    public final BillingManager manager;

    public PurchaseListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        // Other response codes, and OK with a null list, are ignored.
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase == null || purchase.getSkus().isEmpty()) continue;
                // Only the first product id of a purchase decides how it is handled.
                String sku = purchase.getSkus().get(0);

                // "vip" and "premium" are acknowledged, all other products are consumed
                if (sku.equalsIgnoreCase("vip") || sku.equalsIgnoreCase("premium")) {
                    // Pending or already acknowledged entitlements are skipped here, so
                    // acknowledgement happens once, for a completed purchase.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                        AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                        manager.billingClient.acknowledgePurchase(acknowledgeParams, new AcknowledgeListener(manager, purchase, sku));
                    }
                    continue;
                }

                // Consumption is requested whatever the purchase state; ConsumeListener checks the
                // state afterwards.
                ConsumeParams consumeParams = ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                manager.billingClient.consumeAsync(consumeParams, new ConsumeListener(manager, purchase, sku));
            }
        } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            EventBus.getDefault().post(new PurchaseEntity(5));
        }
    }

}
