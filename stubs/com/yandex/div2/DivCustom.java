// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivCustom {
  public static boolean a(List v) { return !v.isEmpty(); }
  public static boolean b(List v) { return !v.isEmpty(); }
  public static boolean c(List v) { return !v.isEmpty(); }
  public static boolean d(List v) { return !v.isEmpty(); }
  public static boolean e(List v) { return !v.isEmpty(); }
  public static boolean f(String v) { return !v.isEmpty(); }
  public static boolean g(Long v) { return v >= 0; }
  public static boolean h(List v) { return !v.isEmpty(); }
  public static boolean i(List v) { return !v.isEmpty(); }
  public static boolean j(Long v) { return v >= 0; }
  public static boolean k(Long v) { return v >= 0; }
  public static boolean l(String v) { return !v.isEmpty(); }
  public static boolean m(Double v) { return v >= 0; }
  public static boolean n(List v) { return !v.isEmpty(); }
  public static boolean o(Double v) { return v >= 0; }
  public static boolean p(Long v) { return v >= 0; }
}
