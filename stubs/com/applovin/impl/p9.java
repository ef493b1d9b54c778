// Plain stand-in for AppLovin MAX internals (com.applovin:applovin-sdk): an ad load listener.
package com.applovin.impl;

public class p9 {}
