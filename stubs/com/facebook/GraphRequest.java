// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): a request and its completion callback.
package com.facebook;

public class GraphRequest {
  public interface b_2 {
    void b(network.ApiResponse response);
  }
}
