// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the view tree sender; it remembers the hash of the tree last sent.
package eventlog;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;

public class TreeSender {
  public String lastTreeHash;

  public void sendTree(GraphRequest request, String treeHash) { lastTreeHash = treeHash; }

  public static class RequestFactory {
    public static GraphRequest build(String tree, AccessToken token, String appId) { return new GraphRequest(); }
  }
}
