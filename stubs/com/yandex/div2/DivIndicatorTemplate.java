// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivIndicatorTemplate {
  public static boolean a(List v) { return !v.isEmpty(); }
  public static boolean b(List v) { return !v.isEmpty(); }
  public static boolean c(List v) { return !v.isEmpty(); }
  public static boolean d(List v) { return !v.isEmpty(); }
  public static boolean e(List v) { return !v.isEmpty(); }
  public static boolean f(String v) { return !v.isEmpty(); }
  public static boolean g(Long v) { return v >= 0; }
  public static boolean h(List v) { return !v.isEmpty(); }
  public static boolean i(List v) { return !v.isEmpty(); }
  public static boolean j(Double v) { return v >= 0; }
  public static boolean k(List v) { return !v.isEmpty(); }
  public static boolean l(List v) { return !v.isEmpty(); }
  public static boolean m(Long v) { return v >= 0; }
  public static boolean n(List v) { return !v.isEmpty(); }
  public static boolean o(Double v) { return v >= 0; }
  public static boolean p(Long v) { return v >= 0; }
  public static boolean q(List v) { return !v.isEmpty(); }
  public static boolean r(List v) { return !v.isEmpty(); }
  public static boolean s(Double v) { return v >= 0; }
  public static boolean t(Double v) { return v >= 0; }
  public static boolean u(String v) { return !v.isEmpty(); }
  public static boolean v(List v) { return !v.isEmpty(); }
  public static boolean w(Long v) { return v >= 0; }
  public static boolean x(List v) { return !v.isEmpty(); }
  public static boolean y(Double v) { return v >= 0; }
  public static boolean z(Double v) { return v >= 0; }
}
