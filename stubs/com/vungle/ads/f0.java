// Plain stand-in for Vungle internals (com.vungle:vungle-ads): an ad.
package com.vungle.ads;

public class f0 {}
