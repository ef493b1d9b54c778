// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivCustomTemplate {
  public static boolean a(List v) { return !v.isEmpty(); }
  public static boolean b(String v) { return !v.isEmpty(); }
  public static boolean c(String v) { return !v.isEmpty(); }
  public static boolean d(List v) { return !v.isEmpty(); }
  public static boolean e(List v) { return !v.isEmpty(); }
  public static boolean f(List v) { return !v.isEmpty(); }
  public static boolean g(List v) { return !v.isEmpty(); }
  public static boolean h(List v) { return !v.isEmpty(); }
  public static boolean i(List v) { return !v.isEmpty(); }
  public static boolean j(List v) { return !v.isEmpty(); }
  public static boolean k(List v) { return !v.isEmpty(); }
  public static boolean l(Long v) { return v >= 0; }
  public static boolean m(List v) { return !v.isEmpty(); }
  public static boolean n(List v) { return !v.isEmpty(); }
  public static boolean o(List v) { return !v.isEmpty(); }
  public static boolean p(Long v) { return v >= 0; }
  public static boolean q(Double v) { return v >= 0; }
  public static boolean r(List v) { return !v.isEmpty(); }
  public static boolean s(List v) { return !v.isEmpty(); }
  public static boolean t(Long v) { return v >= 0; }
  public static boolean u(Long v) { return v >= 0; }
  public static boolean v(Double v) { return v >= 0; }
  public static boolean w(List v) { return !v.isEmpty(); }
  public static boolean x(List v) { return !v.isEmpty(); }
}
