// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the SDK's exception.
package progress;

public class SdkException extends RuntimeException {}
