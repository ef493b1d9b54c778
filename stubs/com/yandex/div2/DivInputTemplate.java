// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivInputTemplate {
  public static boolean A(List v) { return !v.isEmpty(); }
  public static boolean B(String v) { return !v.isEmpty(); }
  public static boolean C(List v) { return !v.isEmpty(); }
  public static boolean D(Double v) { return v >= 0; }
  public static boolean E(List v) { return !v.isEmpty(); }
  public static boolean F(List v) { return !v.isEmpty(); }
  public static boolean G(Long v) { return v >= 0; }
  public static boolean H(Long v) { return v >= 0; }
  public static boolean I(Long v) { return v >= 0; }
  public static boolean b(List v) { return !v.isEmpty(); }
  public static boolean c(List v) { return !v.isEmpty(); }
  public static boolean d(List v) { return !v.isEmpty(); }
  public static boolean g(List v) { return !v.isEmpty(); }
  public static boolean h(Long v) { return v >= 0; }
  public static boolean i(String v) { return !v.isEmpty(); }
  public static boolean m(Long v) { return v >= 0; }
  public static boolean n(String v) { return !v.isEmpty(); }
  public static boolean o(List v) { return !v.isEmpty(); }
  public static boolean p(String v) { return !v.isEmpty(); }
  public static boolean q(Long v) { return v >= 0; }
  public static boolean r(Long v) { return v >= 0; }
  public static boolean s(List v) { return !v.isEmpty(); }
  public static boolean t(Long v) { return v >= 0; }
  public static boolean u(String v) { return !v.isEmpty(); }
  public static boolean v(Long v) { return v >= 0; }
  public static boolean w(List v) { return !v.isEmpty(); }
  public static boolean x(String v) { return !v.isEmpty(); }
  public static boolean y(List v) { return !v.isEmpty(); }
  public static boolean z(Long v) { return v >= 0; }
}
