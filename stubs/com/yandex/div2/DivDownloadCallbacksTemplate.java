// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivDownloadCallbacksTemplate {
  public static boolean a(List v) { return !v.isEmpty(); }
  public static boolean b(List v) { return !v.isEmpty(); }
  public static boolean c(List v) { return !v.isEmpty(); }
  public static boolean d(List v) { return !v.isEmpty(); }
}
