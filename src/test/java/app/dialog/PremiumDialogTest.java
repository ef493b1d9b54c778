package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.AppUtils;
import app.util.PreferenceHelper;
import oshinoko.anime.coloring.paint.by.number.R;

/** Buying "vip" in the premium dialog, on the billing stand-in, through BillingManager and PurchaseListener. */
@RunWith(RobolectricTestRunner.class)
public class PremiumDialogTest {

    @After
    public void forgetPrefs() {
        // PreferenceHelper keeps the prefs object of the first test: the VIP flag would outlive this one
        PreferenceHelper.preferencesCache.clear();
    }

    @Test
    public void theAppStaysUnpaidUnlessTheStoreReportsTheVipPurchase() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PremiumDialog dialog = new PremiumDialog(activity);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        // The price text comes from the billing client's product details.
        assertEquals("$1.99", ((TextView) dialog.findViewById(R.id.shop_vip_buy_label)).getText().toString());

        dialog.findViewById(R.id.shop_vip_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without a reported purchase, the click must grant nothing and leave the dialog open.
        assertFalse(AppUtils.isVip(activity));
        assertTrue(dialog.isShowing());

        // The next purchase flow now reports "vip" as bought.
        BillingClient.setTestPurchase("vip");
        dialog.findViewById(R.id.shop_vip_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppUtils.isVip(activity));
        // A granted purchase closes the dialog.
        assertFalse(dialog.isShowing());
    }
}
