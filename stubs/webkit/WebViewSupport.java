// Stand-in for androidx.webkit (androidx.webkit:webkit), as the Unity Ads SDK names it: the web message listener.
package webkit;

public final class WebViewSupport {
  public interface MessageListener {
    void onPostMessage(android.webkit.WebView view, MessagePayload message, android.net.Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);
  }
}
