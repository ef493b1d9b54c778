package app.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.calvofen.jesus.item.PurchaseEntity;
import com.calvofen.jesus.item.PurchaseItem;
import com.calvofen.jesus.orm.ObjectBoxUtils;
import com.facebook.internal.r_2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ads.BillingManager;
import app.ui.ClickBinder;
import app.util.AppUtils;
import oshinoko.anime.coloring.paint.by.number.R;

/**
 * The shop: buckets and hints for a video when none are left, VIP and the item packs for money.
 * Prices come from the store's product details; a bought pack is added to the user's assets.
 */
public final class ShopDialog extends BaseDialog {
    public final Activity activity;
    public ProductDetails productDetails;
    public String selectedSku;

    public ShopDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Pairs with the register in onCreate, so purchase events stop reaching a closed shop.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shop);
        // Registered before the product query below, so the code 2 answer to that query is
        // received.
        EventBus.getDefault().register(this);
        findViewById(R.id.iv_close).setOnClickListener(new DismissClickListener(this));
        new ClickBinder().bind(findViewById(R.id.shop_bucket), new BucketTipsCallback(this));
        new ClickBinder().bind(findViewById(R.id.shop_hint), new HintTipsCallback(this));
        showCounts();
        // Product details already held by r_2.d().b are bound at once. Otherwise the query answers
        // later through onPurchaseResponse with code 2.
        if (r_2.d().b != null && r_2.d().b.size() != 0) {
            bindProducts();
        } else {
            BillingManager.getInstance().queryProducts(r_2.e());
        }
    }

    public void showCounts() {
        ((TextView) findViewById(R.id.tv_bucket)).setText(String.valueOf(ObjectBoxUtils.getUserAssets().getBucket()));
        ((TextView) findViewById(R.id.tv_Hint)).setText(String.valueOf(ObjectBoxUtils.getUserAssets().getHint()));
    }

    public void bindProducts() {
        // The VIP details are kept in productDetails. Each pack's details go straight to its own
        // listener.
        productDetails = r_2.d().f("vip");
        bindProduct(R.id.shop_vip_buy, R.id.shop_vip_buy_label, productDetails, new BuyVipListener(this));
        ProductDetails details = r_2.d().f("items_small_pack");
        bindProduct(R.id.shop_small_pack, R.id.shop_small_pack_label, details, new ProductPurchaseListener(this, details));
        details = r_2.d().f("items_large_pack");
        bindProduct(R.id.shop_large_pack, R.id.shop_large_pack_label, details, new BuyLargePackListener(this, details));
        details = r_2.d().f("starters_pack");
        bindProduct(R.id.shop_starters_pack, R.id.shop_starters_pack_label, details, new BuyStartersPackListener(this, details));
    }

    public void bindProduct(int rowId, int labelId, ProductDetails details, View.OnClickListener listener) {
        // A product the store did not return leaves its row with no price and no click listener.
        if (details != null) {
            ((TextView) findViewById(labelId)).setText(details.getOneTimePurchaseOfferDetails().getFormattedPrice());
            findViewById(rowId).setOnClickListener(listener);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPurchaseResponse(PurchaseEntity event) {
        // Only codes 1, 2 and 4 are handled here. Any other code is ignored.
        if (event.getCode() == 1) {
            Toast.makeText(activity, R.string.gp_connection_fail, Toast.LENGTH_LONG).show();
        } else if (event.getCode() == 2) {
            // The list is stored in r_2.d().b, so a shop opened later binds at once without a
            // query.
            r_2.d().b = (List) event.getParams();
            bindProducts();
        } else if (event.getCode() == 4) {
            PurchaseItem item = (PurchaseItem) event.getParams();
            Purchase purchase = item.getPurchase();
            // Only item state 0 together with Purchase.PurchaseState.PURCHASED (1) grants
            // anything. Pending or failed results show no toast.
            if (item.getState() == 0 && purchase.getPurchaseState() == 1) {
                // Only the first SKU of the purchase is read, and an SKU not listed here adds
                // nothing.
                String sku = purchase.getSkus().get(0);
                if (sku.equals("vip")) {
                    AppUtils.setVip(activity);
                } else if (sku.equals("items_small_pack")) {
                    // Small pack gives 5 hints and 5 buckets, large pack 20 and 20, starters pack
                    // 10 hints, 10 buckets and 10 diamonds.
                    addItems(5, 5, 0);
                } else if (sku.equals("items_large_pack")) {
                    addItems(20, 20, 0);
                } else if (sku.equals("starters_pack")) {
                    addItems(10, 10, 10);
                }
                showCounts();
                Toast.makeText(activity, R.string.buy_success, Toast.LENGTH_LONG).show();
            }
        }
    }

    public static void addItems(int hints, int buckets, int diamonds) {
        // The argument order is hints, buckets, diamonds. A zero amount still calls its update.
        ObjectBoxUtils.updateHint(hints);
        ObjectBoxUtils.updateBucket(buckets);
        ObjectBoxUtils.updateDiamond(diamonds);
    }
}
