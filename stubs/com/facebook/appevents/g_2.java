// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the app event queue.
package com.facebook.appevents;

public class g_2 {}
