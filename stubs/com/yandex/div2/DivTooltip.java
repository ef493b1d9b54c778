// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

public class DivTooltip {
  public static boolean a(String v) { return !v.isEmpty(); }
  public static boolean b(Long v) { return v >= 0; }
  public static boolean c(Long v) { return v >= 0; }
  public static boolean d(String v) { return !v.isEmpty(); }
}
