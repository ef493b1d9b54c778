// Plain stand-in for Vungle internals (com.vungle:vungle-ads): an ad error.
package com.vungle.ads;

public class p1_2 {}
