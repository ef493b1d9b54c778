// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivContainer {
  public static boolean a(List v) { return !v.isEmpty(); }
  public static boolean b(Long v) { return v >= 0; }
  public static boolean d(Long v) { return v >= 0; }
  public static boolean e(List v) { return !v.isEmpty(); }
  public static boolean f(List v) { return !v.isEmpty(); }
  public static boolean g(String v) { return !v.isEmpty(); }
  public static boolean h(List v) { return !v.isEmpty(); }
  public static boolean l(List v) { return !v.isEmpty(); }
  public static boolean m(String v) { return !v.isEmpty(); }
  public static boolean n(List v) { return !v.isEmpty(); }
  public static boolean o(Double v) { return v >= 0; }
  public static boolean p(Long v) { return v >= 0; }
  public static boolean q(Double v) { return v >= 0; }
  public static boolean r(List v) { return !v.isEmpty(); }
  public static boolean s(List v) { return !v.isEmpty(); }
}
