// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): an app event.
package com.facebook.appevents;

public class c_2 {}
