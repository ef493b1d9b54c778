// Stand-in for Firebase Performance (com.google.firebase:firebase-perf): the preference cache.
package perfcache;

import android.content.SharedPreferences;

public class PreferenceCache {
  public SharedPreferences sharedPreferences;
}
