/*
 * VIP purchase dialog. onCreate registers it on the default EventBus and dismiss unregisters it;
 * in between, onPurchaseResponse receives PurchaseEntity events on the main thread. The vip
 * ProductDetails is taken from the list in r_2.d().b when that list is non-empty. Otherwise a
 * product query is started, and the list that arrives with event code 2 is stored and used.
 * bindProduct then shows the price and wires the buy button, and the purchase and restore events
 * grant VIP and close the dialog.
 */
package app.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.calvofen.jesus.Launcher;
import com.calvofen.jesus.item.PurchaseEntity;
import com.calvofen.jesus.item.PurchaseItem;
import com.facebook.internal.r_2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ads.BillingManager;
import app.util.AppUtils;
import app.util.PulseAnimator;

import oshinoko.anime.coloring.paint.by.number.R;

public final class PremiumDialog extends BaseDialog {
    public final Activity activity;
    public LinearLayout buyButton;
    public ImageView close;
    /**
     * Null until the vip product is found. bindProduct does nothing while it is null.
     */
    public ProductDetails productDetails;
    public TextView priceLabel;

    public PremiumDialog(@NonNull FragmentActivity activity) {
        super(activity);
        this.activity = activity;
        // The content is set in the constructor, so the views exist by the time onCreate looks
        // them up.
        setContentView(R.layout.dialog_premium);
        setCancelable(false);
    }

    public final void bindProduct() {
        var productDetails = this.productDetails;
        if (productDetails != null) {
            TextView label = this.priceLabel;
            // Reads the one-time offer's price, already formatted for display.
            String price = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
            label.setText(price);
            this.buyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // productDetails is read at click time, so a re-bind after a code 2 event buys
                    // the newest product.
                    ++Launcher.clickCount;
                    BillingManager billingManager = BillingManager.getInstance();
                    PremiumDialog dialog = PremiumDialog.this;
                    Activity dialogActivity = dialog.activity;
                    billingManager.launchPurchase(dialogActivity, dialog.productDetails);
                }
            });
            // The close button starts pulsing only once a product has been bound.
            PulseAnimator.startPulse(2500, this.close);
        }

    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Unregistering stops purchase events from reaching a closed dialog. CloseDialogListener
        // and every success path close through here.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        EventBus.getDefault().register(this);
        this.close = this.findViewById(R.id.close);
        this.priceLabel = this.findViewById(R.id.shop_vip_buy_label);
        this.buyButton = this.findViewById(R.id.shop_vip_buy);
        this.close.setOnClickListener(new CloseDialogListener(this));
        // Both checks read r_2.d().b. A null or empty list leads to a query whose result comes
        // back as event code 2.
        if ((List) r_2.d().b != null && ((List) r_2.d().b).size() != 0) {
            this.productDetails = r_2.d().f("vip");
            this.bindProduct();
        } else {
            BillingManager.getInstance().queryProducts(r_2.e());
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onPurchaseResponse(PurchaseEntity event) {
        if (event != null) {
            event.getCode();
            int eventId = event.getCode();
            Activity activity1 = this.activity;
            // Codes other than 1, 2, 4 and 5 are ignored.
            if (eventId != 1) {
                if (eventId != 2) {
                    if (eventId != 4) {
                        // Code 5 grants VIP only when the user is not already VIP, logs
                        // pay_restore and closes. An existing VIP leaves the dialog open.
                        if (eventId == 5 && !AppUtils.isVip(this.getContext())) {
                            AppUtils.setVip(this.getContext());
                            this.getContext();
                            AppUtils.trackEvent("pay_restore");
                            this.dismiss();
                        }
                    } else {
                        PurchaseItem purchaseItem = (PurchaseItem) event.getParams();
                        Purchase purchase = purchaseItem.getPurchase();
                        String sku = purchase.getSkus().get(0);
                        // Acts only when the item state is 0 and the purchase state is 1, which
                        // the billing library uses for a completed purchase. The toast shows for
                        // any such product, but VIP is set only when the first SKU is vip.
                        if (purchaseItem.getState() == 0 && purchase.getPurchaseState() == 1) {
                            Toast.makeText(activity1, R.string.buy_success, Toast.LENGTH_LONG).show();
                            if (sku.equals("vip")) {
                                AppUtils.setVip(this.getContext());
                            }

                            this.dismiss();
                        }
                    }
                } else {
                    // Code 2 re-enables the buy button and stores the received list in r_2.d().b,
                    // the same field onCreate checks. It then picks vip from that list and binds
                    // it.
                    this.buyButton.setClickable(true);
                    r_2.d().b = (List) event.getParams();
                    this.productDetails = r_2.d().f("vip");
                    this.bindProduct();
                }
            } else {
                // Code 1 only shows a connection failure toast; the dialog stays open.
                Toast.makeText(activity1, R.string.gp_connection_fail, Toast.LENGTH_LONG).show();
            }
        }

    }
}
