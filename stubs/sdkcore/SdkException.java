// Stand-in for the Facebook SDK (com.facebook.android:facebook-core).
package sdkcore;

public class SdkException extends RuntimeException {
  public SdkException(String message) {
    super(message);
  }
}
