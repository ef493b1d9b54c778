// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): parameter events.
package eventlog;

public class ParameterEvents {}
