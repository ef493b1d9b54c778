// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): a web dialog and its completion listener.
package com.facebook.internal;

import android.os.Bundle;

public class g0_2 {
  public interface b_2 {
    void d(Bundle values, progress.SdkException error);
  }

  public void cancel() {}
}
