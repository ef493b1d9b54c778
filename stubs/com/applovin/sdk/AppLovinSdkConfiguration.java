// Plain stand-in for AppLovin MAX (com.applovin:applovin-sdk): the configuration handed to the initialization listener, which holds nothing.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
