// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivSeparatorTemplate {
  public static boolean A(List v) { return !v.isEmpty(); }
  public static boolean a(List v) { return !v.isEmpty(); }
  public static boolean b(Long v) { return v >= 0; }
  public static boolean c(List v) { return !v.isEmpty(); }
  public static boolean d(List v) { return !v.isEmpty(); }
  public static boolean e(Long v) { return v >= 0; }
  public static boolean f(List v) { return !v.isEmpty(); }
  public static boolean h(List v) { return !v.isEmpty(); }
  public static boolean i(List v) { return !v.isEmpty(); }
  public static boolean j(List v) { return !v.isEmpty(); }
  public static boolean k(List v) { return !v.isEmpty(); }
  public static boolean l(String v) { return !v.isEmpty(); }
  public static boolean n(List v) { return !v.isEmpty(); }
  public static boolean o(Long v) { return v >= 0; }
  public static boolean p(Double v) { return v >= 0; }
  public static boolean r(List v) { return !v.isEmpty(); }
  public static boolean s(List v) { return !v.isEmpty(); }
  public static boolean t(List v) { return !v.isEmpty(); }
  public static boolean u(List v) { return !v.isEmpty(); }
  public static boolean v(List v) { return !v.isEmpty(); }
  public static boolean w(Long v) { return v >= 0; }
  public static boolean x(List v) { return !v.isEmpty(); }
  public static boolean y(List v) { return !v.isEmpty(); }
}
