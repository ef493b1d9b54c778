// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivVideo {
  public static boolean a(Double v) { return v >= 0; }
  public static boolean b(List v) { return !v.isEmpty(); }
  public static boolean c(Double v) { return v >= 0; }
  public static boolean d(List v) { return !v.isEmpty(); }
  public static boolean e(List v) { return !v.isEmpty(); }
  public static boolean f(List v) { return !v.isEmpty(); }
  public static boolean g(List v) { return !v.isEmpty(); }
  public static boolean h(List v) { return !v.isEmpty(); }
  public static boolean i(List v) { return !v.isEmpty(); }
  public static boolean j(List v) { return !v.isEmpty(); }
  public static boolean k(List v) { return !v.isEmpty(); }
  public static boolean l(Long v) { return v >= 0; }
  public static boolean n(List v) { return !v.isEmpty(); }
  public static boolean q(String v) { return !v.isEmpty(); }
  public static boolean s(String v) { return !v.isEmpty(); }
  public static boolean t(Long v) { return v >= 0; }
  public static boolean u(String v) { return !v.isEmpty(); }
  public static boolean v(String v) { return !v.isEmpty(); }
  public static boolean x(Long v) { return v >= 0; }
}
