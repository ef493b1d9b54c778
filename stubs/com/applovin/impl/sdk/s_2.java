// Plain stand-in for AppLovin MAX internals (com.applovin:applovin-sdk): the privacy sandbox topics client.
package com.applovin.impl.sdk;

import android.adservices.topics.GetTopicsRequest;

import java.util.List;

public class s_2 {
  public static void e(s_2 client, List topics) {}

  public static void d(s_2 client, GetTopicsRequest request) {}
}
