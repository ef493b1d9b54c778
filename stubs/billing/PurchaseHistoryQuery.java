// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): in-app purchase logging; it finds no purchases.
package billing;

import java.util.ArrayList;
import java.util.List;

public class PurchaseHistoryQuery {
  public final List<String> pendingItems = new ArrayList<>();

  public void queryDetails(ArrayList<String> skus, Runnable callback) {}
}
