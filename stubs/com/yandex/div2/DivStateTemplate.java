// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivStateTemplate {
  public static boolean a(List v) { return !v.isEmpty(); }
  public static boolean b(List v) { return !v.isEmpty(); }
  public static boolean c(Long v) { return v >= 0; }
  public static boolean d(List v) { return !v.isEmpty(); }
  public static boolean e(Double v) { return v >= 0; }
  public static boolean f(List v) { return !v.isEmpty(); }
  public static boolean g(List v) { return !v.isEmpty(); }
  public static boolean h(String v) { return !v.isEmpty(); }
  public static boolean i(List v) { return !v.isEmpty(); }
  public static boolean j(Long v) { return v >= 0; }
  public static boolean k(List v) { return !v.isEmpty(); }
  public static boolean l(List v) { return !v.isEmpty(); }
  public static boolean m(List v) { return !v.isEmpty(); }
  public static boolean n(Long v) { return v >= 0; }
  public static boolean o(List v) { return !v.isEmpty(); }
  public static boolean p(Double v) { return v >= 0; }
  public static boolean q(Long v) { return v >= 0; }
  public static boolean r(List v) { return !v.isEmpty(); }
  public static boolean s(List v) { return !v.isEmpty(); }
  public static boolean t(List v) { return !v.isEmpty(); }
  public static boolean u(List v) { return !v.isEmpty(); }
  public static boolean v(List v) { return !v.isEmpty(); }
  public static boolean w(String v) { return !v.isEmpty(); }
  public static boolean x(List v) { return !v.isEmpty(); }
  public static boolean y(String v) { return !v.isEmpty(); }
  public static boolean z(String v) { return !v.isEmpty(); }

  public static class StateTemplate {
    public static boolean a(List v) { return !v.isEmpty(); }
    public static boolean b(List v) { return !v.isEmpty(); }
  }
}
