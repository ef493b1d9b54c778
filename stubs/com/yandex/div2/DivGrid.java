// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivGrid {
  public static boolean a(Double v) { return v >= 0; }
  public static boolean b(List v) { return !v.isEmpty(); }
  public static boolean c(List v) { return !v.isEmpty(); }
  public static boolean d(Long v) { return v >= 0; }
  public static boolean e(Long v) { return v >= 0; }
  public static boolean f(List v) { return !v.isEmpty(); }
  public static boolean g(List v) { return !v.isEmpty(); }
  public static boolean h(List v) { return !v.isEmpty(); }
  public static boolean i(String v) { return !v.isEmpty(); }
  public static boolean j(Long v) { return v >= 0; }
  public static boolean k(String v) { return !v.isEmpty(); }
  public static boolean l(List v) { return !v.isEmpty(); }
  public static boolean m(Long v) { return v >= 0; }
  public static boolean n(Long v) { return v >= 0; }
  public static boolean o(Long v) { return v >= 0; }
  public static boolean p(List v) { return !v.isEmpty(); }
  public static boolean q(List v) { return !v.isEmpty(); }
  public static boolean r(Double v) { return v >= 0; }
  public static boolean s(List v) { return !v.isEmpty(); }
  public static boolean t(List v) { return !v.isEmpty(); }
  public static boolean u(List v) { return !v.isEmpty(); }
}
