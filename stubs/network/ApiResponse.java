// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): a request's response.
package network;

import org.json.JSONObject;

public class ApiResponse {
  public Object error;
  public JSONObject jsonObject;
}
