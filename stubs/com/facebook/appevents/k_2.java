// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the app events logger; this stand-in logs nowhere.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public class k_2 {
  public k_2(Context context, String applicationId) {}

  public void d(Bundle parameters, String eventName) {}
}
