// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivGifImage {
  public static boolean a(Long v) { return v >= 0; }
  public static boolean b(String v) { return !v.isEmpty(); }
  public static boolean c(List v) { return !v.isEmpty(); }
  public static boolean d(List v) { return !v.isEmpty(); }
  public static boolean e(List v) { return !v.isEmpty(); }
  public static boolean f(List v) { return !v.isEmpty(); }
  public static boolean g(String v) { return !v.isEmpty(); }
  public static boolean h(Double v) { return v >= 0; }
  public static boolean i(List v) { return !v.isEmpty(); }
  public static boolean j(List v) { return !v.isEmpty(); }
  public static boolean k(Long v) { return v >= 0; }
  public static boolean l(Long v) { return v >= 0; }
  public static boolean m(Double v) { return v >= 0; }
  public static boolean n(String v) { return !v.isEmpty(); }
  public static boolean o(List v) { return !v.isEmpty(); }
  public static boolean p(List v) { return !v.isEmpty(); }
  public static boolean q(String v) { return !v.isEmpty(); }
  public static boolean r(Long v) { return v >= 0; }
  public static boolean s(List v) { return !v.isEmpty(); }
  public static boolean t(List v) { return !v.isEmpty(); }
}
