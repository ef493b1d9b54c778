// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivSlider {
  public static boolean a(String v) { return !v.isEmpty(); }
  public static boolean b(List v) { return !v.isEmpty(); }
  public static boolean c(Double v) { return v >= 0; }
  public static boolean d(Long v) { return v >= 0; }
  public static boolean e(List v) { return !v.isEmpty(); }
  public static boolean f(Long v) { return v >= 0; }
  public static boolean g(Long v) { return v >= 0; }
  public static boolean h(String v) { return !v.isEmpty(); }
  public static boolean i(Double v) { return v >= 0; }
  public static boolean j(List v) { return !v.isEmpty(); }
  public static boolean k(List v) { return !v.isEmpty(); }
  public static boolean l(String v) { return !v.isEmpty(); }
  public static boolean m(List v) { return !v.isEmpty(); }
  public static boolean n(Long v) { return v >= 0; }
  public static boolean o(String v) { return !v.isEmpty(); }
  public static boolean p(String v) { return !v.isEmpty(); }
  public static boolean q(String v) { return !v.isEmpty(); }
  public static boolean r(List v) { return !v.isEmpty(); }
  public static boolean s(List v) { return !v.isEmpty(); }
  public static boolean t(List v) { return !v.isEmpty(); }

  public static class TextStyle {
    public static boolean a(Long v) { return v >= 0; }
    public static boolean b(Long v) { return v >= 0; }
  }
}
