// Plain stand-in for AppLovin MAX (com.applovin:applovin-sdk): a bid token listener, never called.
package com.applovin.sdk;

public interface AppLovinBidTokenCollectionListener {
}
