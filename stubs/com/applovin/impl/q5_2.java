// Stand-in for AppLovin MAX internals (com.applovin:applovin-sdk).
package com.applovin.impl;

public class q5_2 {}
