// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

public class DivTooltipTemplate {
  public static boolean a(Long v) { return v >= 0; }
  public static boolean b(String v) { return !v.isEmpty(); }
  public static boolean c(String v) { return !v.isEmpty(); }
  public static boolean d(Long v) { return v >= 0; }
}
