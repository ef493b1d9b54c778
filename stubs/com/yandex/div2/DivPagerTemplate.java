// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivPagerTemplate {
  public static boolean a(Long v) { return v >= 0; }
  public static boolean c(List v) { return !v.isEmpty(); }
  public static boolean e(List v) { return !v.isEmpty(); }
  public static boolean h(List v) { return !v.isEmpty(); }
  public static boolean i(List v) { return !v.isEmpty(); }
  public static boolean k(String v) { return !v.isEmpty(); }
  public static boolean l(Long v) { return v >= 0; }
  public static boolean m(Long v) { return v >= 0; }
  public static boolean o(List v) { return !v.isEmpty(); }
  public static boolean p(List v) { return !v.isEmpty(); }
  public static boolean q(List v) { return !v.isEmpty(); }
  public static boolean u(List v) { return !v.isEmpty(); }
  public static boolean v(List v) { return !v.isEmpty(); }
  public static boolean x(List v) { return !v.isEmpty(); }
  public static boolean y(Long v) { return v >= 0; }
}
