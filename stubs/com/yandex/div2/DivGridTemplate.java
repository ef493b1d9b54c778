// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivGridTemplate {
  public static boolean A(List v) { return !v.isEmpty(); }
  public static boolean B(List v) { return !v.isEmpty(); }
  public static boolean C(String v) { return !v.isEmpty(); }
  public static boolean D(List v) { return !v.isEmpty(); }
  public static boolean E(List v) { return !v.isEmpty(); }
  public static boolean F(Long v) { return v >= 0; }
  public static boolean a(Double v) { return v >= 0; }
  public static boolean b(Double v) { return v >= 0; }
  public static boolean c(Long v) { return v >= 0; }
  public static boolean d(List v) { return !v.isEmpty(); }
  public static boolean e(Long v) { return v >= 0; }
  public static boolean f(List v) { return !v.isEmpty(); }
  public static boolean g(List v) { return !v.isEmpty(); }
  public static boolean h(List v) { return !v.isEmpty(); }
  public static boolean i(Long v) { return v >= 0; }
  public static boolean j(List v) { return !v.isEmpty(); }
  public static boolean k(List v) { return !v.isEmpty(); }
  public static boolean l(List v) { return !v.isEmpty(); }
  public static boolean m(List v) { return !v.isEmpty(); }
  public static boolean n(Long v) { return v >= 0; }
  public static boolean o(List v) { return !v.isEmpty(); }
  public static boolean p(List v) { return !v.isEmpty(); }
  public static boolean q(List v) { return !v.isEmpty(); }
  public static boolean r(String v) { return !v.isEmpty(); }
  public static boolean s(Long v) { return v >= 0; }
  public static boolean t(List v) { return !v.isEmpty(); }
  public static boolean u(List v) { return !v.isEmpty(); }
  public static boolean v(List v) { return !v.isEmpty(); }
  public static boolean w(List v) { return !v.isEmpty(); }
  public static boolean x(List v) { return !v.isEmpty(); }
  public static boolean y(List v) { return !v.isEmpty(); }
  public static boolean z(List v) { return !v.isEmpty(); }
}
