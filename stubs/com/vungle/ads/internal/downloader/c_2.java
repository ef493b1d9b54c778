// Stand-in for Vungle internals (com.vungle:vungle-ads): a download request.
package com.vungle.ads.internal.downloader;

public class c_2 {}
