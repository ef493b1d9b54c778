/*
 * Receives connection events from the billing client and ignores both, so neither a failed setup
 * nor a disconnect triggers any reaction or reconnect.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public final class EmptyBillingStateListener implements BillingClientStateListener {
    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

    }

    @Override
    public void onBillingServiceDisconnected() {

    }
}
