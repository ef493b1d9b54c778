// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivContainerTemplate {
  public static boolean A(List v) { return !v.isEmpty(); }
  public static boolean B(List v) { return !v.isEmpty(); }
  public static boolean C(String v) { return !v.isEmpty(); }
  public static boolean D(Long v) { return v >= 0; }
  public static boolean a(List v) { return !v.isEmpty(); }
  public static boolean b(List v) { return !v.isEmpty(); }
  public static boolean c(List v) { return !v.isEmpty(); }
  public static boolean e(List v) { return !v.isEmpty(); }
  public static boolean f(List v) { return !v.isEmpty(); }
  public static boolean g(List v) { return !v.isEmpty(); }
  public static boolean h(List v) { return !v.isEmpty(); }
  public static boolean j(List v) { return !v.isEmpty(); }
  public static boolean k(List v) { return !v.isEmpty(); }
  public static boolean l(List v) { return !v.isEmpty(); }
  public static boolean m(List v) { return !v.isEmpty(); }
  public static boolean n(List v) { return !v.isEmpty(); }
  public static boolean o(String v) { return !v.isEmpty(); }
  public static boolean q(List v) { return !v.isEmpty(); }
  public static boolean r(List v) { return !v.isEmpty(); }
  public static boolean s(Double v) { return v >= 0; }
  public static boolean u(List v) { return !v.isEmpty(); }
  public static boolean v(List v) { return !v.isEmpty(); }
  public static boolean w(List v) { return !v.isEmpty(); }
  public static boolean x(List v) { return !v.isEmpty(); }
  public static boolean y(List v) { return !v.isEmpty(); }
  public static boolean z(Long v) { return v >= 0; }
}
