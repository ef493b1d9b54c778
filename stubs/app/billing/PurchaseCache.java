// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the in-app purchase auto-logging cache.
package app.billing;

import android.content.Context;

import java.util.ArrayList;

public final class PurchaseCache {
  public static final PurchaseCache instance = new PurchaseCache();
  public static Object billingClient;
  public final ArrayList<String> purchases = new ArrayList<>();

  public static void storePurchases(PurchaseCache cache, Context context, ArrayList<String> purchases, boolean subscriptions) {
    if (purchases != null) cache.purchases.addAll(purchases);
  }
}
