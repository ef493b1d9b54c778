// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): an SDK feature.
package k5;

public class c_2 {}
