// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivImage {
  public static boolean a(List v) { return !v.isEmpty(); }
  public static boolean b(List v) { return !v.isEmpty(); }
  public static boolean c(List v) { return !v.isEmpty(); }
  public static boolean d(List v) { return !v.isEmpty(); }
  public static boolean e(List v) { return !v.isEmpty(); }
  public static boolean f(Double v) { return v >= 0; }
  public static boolean g(List v) { return !v.isEmpty(); }
  public static boolean h(Long v) { return v >= 0; }
  public static boolean i(List v) { return !v.isEmpty(); }
  public static boolean j(List v) { return !v.isEmpty(); }
  public static boolean k(List v) { return !v.isEmpty(); }
  public static boolean l(List v) { return !v.isEmpty(); }
  public static boolean m(List v) { return !v.isEmpty(); }
  public static boolean n(Long v) { return v >= 0; }
  public static boolean o(String v) { return !v.isEmpty(); }
  public static boolean p(Long v) { return v >= 0; }
  public static boolean q(String v) { return !v.isEmpty(); }
  public static boolean r(Long v) { return v >= 0; }
  public static boolean s(String v) { return !v.isEmpty(); }
  public static boolean t(String v) { return !v.isEmpty(); }
  public static boolean u(Double v) { return v >= 0; }
}
