// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): loads purchases through Play Billing by reflection.
package app.billing;

import android.content.Context;

import java.util.ArrayList;

public final class SubscriptionLoader {
  public static final SubscriptionLoader instance = new SubscriptionLoader();

  public static ArrayList<String> loadInAppPurchases(Context context, Object billingClient) {
    return new ArrayList<>();
  }

  public ArrayList<String> loadPurchases(Context context, String type, Object billingClient) {
    return new ArrayList<>();
  }

  public ArrayList<String> filterPurchases(ArrayList<String> purchases) {
    return purchases;
  }
}
