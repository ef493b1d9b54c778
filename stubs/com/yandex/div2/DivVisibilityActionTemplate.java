// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

public class DivVisibilityActionTemplate {
  public static boolean a(Long v) { return v >= 0; }
  public static boolean c(Long v) { return v >= 0; }
  public static boolean e(String v) { return !v.isEmpty(); }
  public static boolean g(Long v) { return v >= 0; }
}
