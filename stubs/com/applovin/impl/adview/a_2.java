// Plain stand-in for AppLovin MAX internals (com.applovin:applovin-sdk): an ad view controller.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.webkit.WebView;

import com.applovin.sdk.AppLovinAd;

public class a_2 {
  public static Object q(a_2 view) { return null; }

  public static void o(a_2 view, AppLovinAd ad) {}

  public static void u(a_2 view, WebView webView) {}

  public static void a(a_2 view, MotionEvent event) {}
}
