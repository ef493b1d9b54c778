// Stand-in for AppLovin MAX internals (com.applovin:applovin-sdk): a mediation adapter.
package com.applovin.impl;

public class ge_2 {}
