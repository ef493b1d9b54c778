// Plain stand-in for AppLovin MAX (com.applovin:applovin-sdk): an initialization configuration, which holds nothing.
package com.applovin.sdk;

public class AppLovinSdkInitializationConfiguration {
}
