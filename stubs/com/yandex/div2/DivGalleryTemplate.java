// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivGalleryTemplate {
  public static boolean A(Long v) { return v >= 0; }
  public static boolean B(Double v) { return v >= 0; }
  public static boolean C(List v) { return !v.isEmpty(); }
  public static boolean D(List v) { return !v.isEmpty(); }
  public static boolean E(Long v) { return v >= 0; }
  public static boolean F(List v) { return !v.isEmpty(); }
  public static boolean a(String v) { return !v.isEmpty(); }
  public static boolean b(Long v) { return v >= 0; }
  public static boolean c(List v) { return !v.isEmpty(); }
  public static boolean d(List v) { return !v.isEmpty(); }
  public static boolean e(List v) { return !v.isEmpty(); }
  public static boolean f(Long v) { return v >= 0; }
  public static boolean g(Long v) { return v >= 0; }
  public static boolean h(Long v) { return v >= 0; }
  public static boolean i(List v) { return !v.isEmpty(); }
  public static boolean j(Long v) { return v >= 0; }
  public static boolean k(String v) { return !v.isEmpty(); }
  public static boolean l(List v) { return !v.isEmpty(); }
  public static boolean m(Long v) { return v >= 0; }
  public static boolean n(Double v) { return v >= 0; }
  public static boolean o(List v) { return !v.isEmpty(); }
  public static boolean p(List v) { return !v.isEmpty(); }
  public static boolean q(List v) { return !v.isEmpty(); }
  public static boolean r(List v) { return !v.isEmpty(); }
  public static boolean s(Long v) { return v >= 0; }
  public static boolean t(Long v) { return v >= 0; }
  public static boolean u(List v) { return !v.isEmpty(); }
  public static boolean v(List v) { return !v.isEmpty(); }
  public static boolean w(Long v) { return v >= 0; }
  public static boolean x(List v) { return !v.isEmpty(); }
  public static boolean y(Long v) { return v >= 0; }
  public static boolean z(List v) { return !v.isEmpty(); }
}
