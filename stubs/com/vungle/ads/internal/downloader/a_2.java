// Stand-in for Vungle internals (com.vungle:vungle-ads): the asset downloader.
package com.vungle.ads.internal.downloader;

public class a_2 {
  public static class a_3 {}
}
