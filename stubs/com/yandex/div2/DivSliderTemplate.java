// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivSliderTemplate {
  public static boolean A(List v) { return !v.isEmpty(); }
  public static boolean B(List v) { return !v.isEmpty(); }
  public static boolean a(Double v) { return v >= 0; }
  public static boolean b(Double v) { return v >= 0; }
  public static boolean c(List v) { return !v.isEmpty(); }
  public static boolean d(Long v) { return v >= 0; }
  public static boolean e(List v) { return !v.isEmpty(); }
  public static boolean f(String v) { return !v.isEmpty(); }
  public static boolean g(List v) { return !v.isEmpty(); }
  public static boolean h(List v) { return !v.isEmpty(); }
  public static boolean i(List v) { return !v.isEmpty(); }
  public static boolean j(String v) { return !v.isEmpty(); }
  public static boolean k(List v) { return !v.isEmpty(); }
  public static boolean l(List v) { return !v.isEmpty(); }
  public static boolean m(List v) { return !v.isEmpty(); }
  public static boolean n(String v) { return !v.isEmpty(); }
  public static boolean o(List v) { return !v.isEmpty(); }
  public static boolean p(String v) { return !v.isEmpty(); }
  public static boolean q(String v) { return !v.isEmpty(); }
  public static boolean r(List v) { return !v.isEmpty(); }
  public static boolean s(Long v) { return v >= 0; }
  public static boolean t(List v) { return !v.isEmpty(); }
  public static boolean u(Long v) { return v >= 0; }
  public static boolean v(List v) { return !v.isEmpty(); }
  public static boolean w(String v) { return !v.isEmpty(); }
  public static boolean x(Long v) { return v >= 0; }
  public static boolean y(List v) { return !v.isEmpty(); }
  public static boolean z(List v) { return !v.isEmpty(); }

  public static class TextStyleTemplate {
    public static boolean a(Long v) { return v >= 0; }
    public static boolean b(Long v) { return v >= 0; }
  }
}
