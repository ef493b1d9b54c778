/*
 * Owns the app's single Play Billing client. getInstance lazily creates the shared manager
 * together with its PurchaseListener. init builds and connects the client with that listener,
 * queryProducts requests one-time product details that are delivered to a DelegateHandler, and
 * launchPurchase opens the purchase screen for one product. Purchase results then arrive at
 * PurchaseListener, which acknowledges or consumes them.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;

import app.handlers.DelegateHandler;
import oshinoko.anime.coloring.paint.by.number.R;

public final class BillingManager {

    /**
     * Application context set in init; ConsumeListener reads it to store VIP status.
     */
    public Context context;

    /**
     * Null until init runs; queryProducts returns early while it is null.
     */
    public BillingClient billingClient;

    public static BillingManager instance;

    public PurchaseListener purchaseListener;


    public static BillingManager getInstance() {
        if (instance == null) {
            // The listener is wired here, before init, because init passes it to the client
            // builder.
            instance = new BillingManager();
            instance.purchaseListener = new PurchaseListener(instance);
        }
        return instance;
    }

    /** Connects to the store once, at app start. */
    public void init(Context context) {
        // Storing the application context rather than the caller's context keeps this static
        // singleton from holding an Activity.
        this.context = context.getApplicationContext();
        billingClient = BillingClient.newBuilder(this.context).setListener(purchaseListener).enablePendingPurchases().build();
        billingClient.startConnection(new EmptyBillingStateListener());
    }

    public void queryProducts(ArrayList<String> list) {
        if (billingClient == null) return;
        ArrayList<QueryProductDetailsParams.Product> products = new ArrayList<>();
        // Every id is requested as an INAPP (one-time) product.
        for (String s : list) {
            products.add(QueryProductDetailsParams.Product
                    .newBuilder()
                    .setProductId(s)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            );
        }
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(products)
                        .build();
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new DelegateHandler(this));
    }

    public void launchPurchase(Activity activity, ProductDetails productDetails) {
        if (productDetails == null) {
            return;
        }
        // The symbol stays empty when the offer details or the currency lookup throws, so only the
        // country check then applies.
        String currency = "";
        try {
            currency = Currency.getInstance(productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode()).getSymbol();
        } catch (Exception ignored) {
        }
        // purchases are not offered in Brazil or in Brazilian real
        boolean b = ((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso().equals("br");
        if (b || currency.equalsIgnoreCase("R$")) {
            Toast.makeText(activity, activity.getResources().getString(R.string.pay_fail_br), Toast.LENGTH_SHORT).show();
            return;
        }

        // Builds a flow for exactly one product; the outcome arrives at PurchaseListener, not
        // here.
        BillingFlowParams.ProductDetailsParams productDetailsParams = BillingFlowParams.ProductDetailsParams
                .newBuilder()
                .setProductDetails(productDetails)
                .build();
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                Collections.singletonList(productDetailsParams);
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();
        billingClient.launchBillingFlow(activity, billingFlowParams);
    }

}
