// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivVideoTemplate {
  public static boolean A(List v) { return !v.isEmpty(); }
  public static boolean B(List v) { return !v.isEmpty(); }
  public static boolean F(List v) { return !v.isEmpty(); }
  public static boolean G(List v) { return !v.isEmpty(); }
  public static boolean H(String v) { return !v.isEmpty(); }
  public static boolean I(String v) { return !v.isEmpty(); }
  public static boolean K(List v) { return !v.isEmpty(); }
  public static boolean L(List v) { return !v.isEmpty(); }
  public static boolean a(String v) { return !v.isEmpty(); }
  public static boolean d(List v) { return !v.isEmpty(); }
  public static boolean f(List v) { return !v.isEmpty(); }
  public static boolean g(List v) { return !v.isEmpty(); }
  public static boolean h(List v) { return !v.isEmpty(); }
  public static boolean i(String v) { return !v.isEmpty(); }
  public static boolean k(List v) { return !v.isEmpty(); }
  public static boolean l(List v) { return !v.isEmpty(); }
  public static boolean m(Long v) { return v >= 0; }
  public static boolean p(List v) { return !v.isEmpty(); }
  public static boolean q(List v) { return !v.isEmpty(); }
  public static boolean r(List v) { return !v.isEmpty(); }
  public static boolean u(List v) { return !v.isEmpty(); }
  public static boolean y(Double v) { return v >= 0; }
  public static boolean z(Long v) { return v >= 0; }
}
