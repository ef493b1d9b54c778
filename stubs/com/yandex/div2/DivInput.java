// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivInput {
  public static boolean A(String v) { return !v.isEmpty(); }
  public static boolean B(List v) { return !v.isEmpty(); }
  public static boolean a(Double v) { return v >= 0; }
  public static boolean b(List v) { return !v.isEmpty(); }
  public static boolean c(String v) { return !v.isEmpty(); }
  public static boolean d(Long v) { return v >= 0; }
  public static boolean e(List v) { return !v.isEmpty(); }
  public static boolean f(List v) { return !v.isEmpty(); }
  public static boolean g(String v) { return !v.isEmpty(); }
  public static boolean h(Long v) { return v >= 0; }
  public static boolean i(String v) { return !v.isEmpty(); }
  public static boolean j(Long v) { return v >= 0; }
  public static boolean k(List v) { return !v.isEmpty(); }
  public static boolean l(Long v) { return v >= 0; }
  public static boolean m(Double v) { return v >= 0; }
  public static boolean n(Long v) { return v >= 0; }
  public static boolean o(String v) { return !v.isEmpty(); }
  public static boolean p(List v) { return !v.isEmpty(); }
  public static boolean q(List v) { return !v.isEmpty(); }
  public static boolean r(String v) { return !v.isEmpty(); }
  public static boolean s(Long v) { return v >= 0; }
  public static boolean t(List v) { return !v.isEmpty(); }
  public static boolean u(String v) { return !v.isEmpty(); }
  public static boolean w(String v) { return !v.isEmpty(); }
  public static boolean x(Long v) { return v >= 0; }
  public static boolean y(Long v) { return v >= 0; }
  public static boolean z(Long v) { return v >= 0; }
}
