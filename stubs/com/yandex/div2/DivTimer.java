// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivTimer {
  public static boolean a(String v) { return !v.isEmpty(); }
  public static boolean b(List v) { return !v.isEmpty(); }
  public static boolean c(Long v) { return v >= 0; }
  public static boolean d(String v) { return !v.isEmpty(); }
  public static boolean e(Long v) { return v >= 0; }
  public static boolean f(String v) { return !v.isEmpty(); }
  public static boolean g(Long v) { return v >= 0; }
  public static boolean h(List v) { return !v.isEmpty(); }
  public static boolean i(String v) { return !v.isEmpty(); }
  public static boolean j(Long v) { return v >= 0; }
}
