// Plain stand-in for AppLovin MAX internals (com.applovin:applovin-sdk): a mediation adapter wrapper.
package com.applovin.impl.mediation;

public class g_2 {
  public static String c(g_2 adapter) { return null; }

  public static void o(g_2 manager, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters parameters, android.app.Activity activity) {}

  public static void u(g_2 manager, com.applovin.impl.ge_2 adapter, Runnable onInit) {
    onInit.run();
  }
}
