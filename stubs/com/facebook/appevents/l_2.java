// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): an app settings callback.
package com.facebook.appevents;

public class l_2 {}
