// Stand-in for AppLovin MAX internals (com.applovin:applovin-sdk): the test-mode screen.
package com.applovin.impl.mediation.debugger.ui.testmode;

public class a_2 {
  public static void b(a_2 screen, android.view.View view) {}

  public static void c(a_2 screen, android.view.View view) {}
}
