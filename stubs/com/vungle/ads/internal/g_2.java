// Stand-in for Vungle internals (com.vungle:vungle-ads): impression tracking.
package com.vungle.ads.internal;

public class g_2 {
  public interface b_2 {
    void onImpression(android.view.View view);
  }
}
