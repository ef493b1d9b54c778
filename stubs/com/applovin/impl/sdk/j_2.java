// Plain stand-in for AppLovin MAX internals (com.applovin:applovin-sdk): the SDK core.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

public class j_2 {
  public static void i(j_2 sdk, AppLovinSdk.SdkInitializationListener listener) {}

  public static void s(j_2 sdk, AppLovinSdk.SdkInitializationListener listener) {}

  public static void p(j_2 sdk, String message) {}

  public static void o(j_2 sdk, AppLovinSdkInitializationConfiguration configuration) {}
}
