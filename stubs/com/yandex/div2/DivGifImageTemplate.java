// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivGifImageTemplate {
  public static boolean A(List v) { return !v.isEmpty(); }
  public static boolean B(Long v) { return v >= 0; }
  public static boolean C(List v) { return !v.isEmpty(); }
  public static boolean D(List v) { return !v.isEmpty(); }
  public static boolean a(List v) { return !v.isEmpty(); }
  public static boolean b(Long v) { return v >= 0; }
  public static boolean c(List v) { return !v.isEmpty(); }
  public static boolean d(Long v) { return v >= 0; }
  public static boolean e(String v) { return !v.isEmpty(); }
  public static boolean f(List v) { return !v.isEmpty(); }
  public static boolean g(List v) { return !v.isEmpty(); }
  public static boolean h(List v) { return !v.isEmpty(); }
  public static boolean i(List v) { return !v.isEmpty(); }
  public static boolean j(String v) { return !v.isEmpty(); }
  public static boolean k(Double v) { return v >= 0; }
  public static boolean l(Long v) { return v >= 0; }
  public static boolean m(List v) { return !v.isEmpty(); }
  public static boolean n(List v) { return !v.isEmpty(); }
  public static boolean o(List v) { return !v.isEmpty(); }
  public static boolean p(List v) { return !v.isEmpty(); }
  public static boolean q(List v) { return !v.isEmpty(); }
  public static boolean r(List v) { return !v.isEmpty(); }
  public static boolean s(List v) { return !v.isEmpty(); }
  public static boolean t(List v) { return !v.isEmpty(); }
  public static boolean u(Double v) { return v >= 0; }
  public static boolean v(List v) { return !v.isEmpty(); }
  public static boolean w(String v) { return !v.isEmpty(); }
  public static boolean x(List v) { return !v.isEmpty(); }
  public static boolean y(String v) { return !v.isEmpty(); }
  public static boolean z(List v) { return !v.isEmpty(); }
}
