// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivGallery {
  public static boolean a(Long v) { return v >= 0; }
  public static boolean b(Long v) { return v >= 0; }
  public static boolean c(Long v) { return v >= 0; }
  public static boolean d(List v) { return !v.isEmpty(); }
  public static boolean e(String v) { return !v.isEmpty(); }
  public static boolean f(Long v) { return v >= 0; }
  public static boolean g(Long v) { return v >= 0; }
  public static boolean h(Long v) { return v >= 0; }
  public static boolean i(Long v) { return v >= 0; }
  public static boolean j(Double v) { return v >= 0; }
  public static boolean k(List v) { return !v.isEmpty(); }
  public static boolean l(List v) { return !v.isEmpty(); }
  public static boolean m(List v) { return !v.isEmpty(); }
  public static boolean n(List v) { return !v.isEmpty(); }
  public static boolean o(Long v) { return v >= 0; }
  public static boolean p(List v) { return !v.isEmpty(); }
  public static boolean q(Long v) { return v >= 0; }
  public static boolean r(String v) { return !v.isEmpty(); }
  public static boolean s(List v) { return !v.isEmpty(); }
  public static boolean t(Long v) { return v >= 0; }
  public static boolean u(Double v) { return v >= 0; }
  public static boolean v(Long v) { return v >= 0; }
  public static boolean w(List v) { return !v.isEmpty(); }
  public static boolean x(Long v) { return v >= 0; }
}
