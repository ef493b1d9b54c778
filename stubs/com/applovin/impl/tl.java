// Plain stand-in for AppLovin MAX internals (com.applovin:applovin-sdk): an ad's parsed response.
package com.applovin.impl;

public class tl {}
