// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): a request's response.
package sdkcore;

public class Response extends network.ApiResponse {}
