// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivSelect {
  public static boolean a(String v) { return !v.isEmpty(); }
  public static boolean c(String v) { return !v.isEmpty(); }
  public static boolean d(Long v) { return v >= 0; }
  public static boolean e(List v) { return !v.isEmpty(); }
  public static boolean f(List v) { return !v.isEmpty(); }
  public static boolean g(Long v) { return v >= 0; }
  public static boolean i(List v) { return !v.isEmpty(); }
  public static boolean o(String v) { return !v.isEmpty(); }
  public static boolean p(List v) { return !v.isEmpty(); }
  public static boolean s(Double v) { return v >= 0; }
  public static boolean t(Long v) { return v >= 0; }
  public static boolean u(String v) { return !v.isEmpty(); }
  public static boolean v(List v) { return !v.isEmpty(); }
  public static boolean x(Long v) { return v >= 0; }
  public static boolean y(Long v) { return v >= 0; }
}
