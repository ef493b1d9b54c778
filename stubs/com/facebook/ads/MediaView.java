// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk): a media view.
package com.facebook.ads;

public class MediaView {}
