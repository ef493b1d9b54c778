// Stand-in for Vungle internals (com.vungle:vungle-ads): the ad loader.
package com.vungle.ads.internal.load;

public class e_2 {
  public interface Listener {
    void a(com.vungle.ads.internal.downloader.a_2.a_3 error, com.vungle.ads.internal.downloader.c_2 request, java.io.File file);
  }

  public static Listener b = (error, request, file) -> {};
}
