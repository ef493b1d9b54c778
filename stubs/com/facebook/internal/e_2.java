// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): a dialog fragment's completion.
package com.facebook.internal;

import android.os.Bundle;

public class e_2 {
  public void b(Bundle values, progress.SdkException error) {}
}
