// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the view indexer.
package indexing;

import java.util.Timer;

public class ViewIndexTracker {
  public static final String TAG = "ViewIndexTracker";
  public Timer indexingTimer;
  public String lastDigest;
}
