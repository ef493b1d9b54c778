// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivIndicator {
  public static boolean a(Long v) { return v >= 0; }
  public static boolean b(List v) { return !v.isEmpty(); }
  public static boolean c(String v) { return !v.isEmpty(); }
  public static boolean d(List v) { return !v.isEmpty(); }
  public static boolean e(Long v) { return v >= 0; }
  public static boolean f(List v) { return !v.isEmpty(); }
  public static boolean g(Double v) { return v >= 0; }
  public static boolean h(Double v) { return v >= 0; }
  public static boolean i(Double v) { return v >= 0; }
  public static boolean j(String v) { return !v.isEmpty(); }
  public static boolean k(Long v) { return v >= 0; }
  public static boolean l(Long v) { return v >= 0; }
  public static boolean m(List v) { return !v.isEmpty(); }
  public static boolean n(Double v) { return v >= 0; }
  public static boolean o(List v) { return !v.isEmpty(); }
  public static boolean p(List v) { return !v.isEmpty(); }
  public static boolean q(Double v) { return v >= 0; }
  public static boolean r(List v) { return !v.isEmpty(); }
  public static boolean s(Double v) { return v >= 0; }
}
