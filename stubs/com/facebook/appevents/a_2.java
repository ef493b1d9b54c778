// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): an app's access token and id.
package com.facebook.appevents;

public class a_2 {}
