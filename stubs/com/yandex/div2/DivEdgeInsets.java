// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

public class DivEdgeInsets {
  public static boolean a(Long v) { return v >= 0; }
  public static boolean b(Long v) { return v >= 0; }
  public static boolean c(Long v) { return v >= 0; }
  public static boolean d(Long v) { return v >= 0; }
  public static boolean e(Long v) { return v >= 0; }
  public static boolean f(Long v) { return v >= 0; }
  public static boolean g(Long v) { return v >= 0; }
  public static boolean h(Long v) { return v >= 0; }
  public static boolean i(Long v) { return v >= 0; }
  public static boolean j(Long v) { return v >= 0; }
  public static boolean k(Long v) { return v >= 0; }
  public static boolean l(Long v) { return v >= 0; }
}
