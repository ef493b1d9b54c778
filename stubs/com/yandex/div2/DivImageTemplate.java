// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivImageTemplate {
  public static boolean A(List v) { return !v.isEmpty(); }
  public static boolean B(List v) { return !v.isEmpty(); }
  public static boolean C(List v) { return !v.isEmpty(); }
  public static boolean D(String v) { return !v.isEmpty(); }
  public static boolean E(List v) { return !v.isEmpty(); }
  public static boolean F(List v) { return !v.isEmpty(); }
  public static boolean a(List v) { return !v.isEmpty(); }
  public static boolean b(String v) { return !v.isEmpty(); }
  public static boolean c(List v) { return !v.isEmpty(); }
  public static boolean d(List v) { return !v.isEmpty(); }
  public static boolean e(List v) { return !v.isEmpty(); }
  public static boolean f(String v) { return !v.isEmpty(); }
  public static boolean g(List v) { return !v.isEmpty(); }
  public static boolean h(Double v) { return v >= 0; }
  public static boolean i(List v) { return !v.isEmpty(); }
  public static boolean j(List v) { return !v.isEmpty(); }
  public static boolean k(List v) { return !v.isEmpty(); }
  public static boolean l(List v) { return !v.isEmpty(); }
  public static boolean m(Double v) { return v >= 0; }
  public static boolean n(List v) { return !v.isEmpty(); }
  public static boolean o(Long v) { return v >= 0; }
  public static boolean p(String v) { return !v.isEmpty(); }
  public static boolean q(List v) { return !v.isEmpty(); }
  public static boolean r(List v) { return !v.isEmpty(); }
  public static boolean s(List v) { return !v.isEmpty(); }
  public static boolean t(Long v) { return v >= 0; }
  public static boolean u(List v) { return !v.isEmpty(); }
  public static boolean v(Long v) { return v >= 0; }
  public static boolean w(List v) { return !v.isEmpty(); }
  public static boolean x(Long v) { return v >= 0; }
  public static boolean y(List v) { return !v.isEmpty(); }
  public static boolean z(List v) { return !v.isEmpty(); }
}
