// Stand-in for the Unity Ads SDK (com.unity3d.ads:unity-ads): its web view bridge.
package com.unity3d.services.core.webview.bridge;

public class WebViewBridgeInterface {
  public void onHandleCallback(android.webkit.WebView view, webkit.MessagePayload message, android.net.Uri origin, boolean isMainFrame, webkit.ReplyProxy reply) {}
}
