// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): a batch of app events.
package com.facebook.appevents;

public class s_2 {}
