// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivPager {
  public static boolean a(List v) { return !v.isEmpty(); }
  public static boolean b(List v) { return !v.isEmpty(); }
  public static boolean c(Double v) { return v >= 0; }
  public static boolean d(Long v) { return v >= 0; }
  public static boolean g(List v) { return !v.isEmpty(); }
  public static boolean i(Long v) { return v >= 0; }
  public static boolean j(List v) { return !v.isEmpty(); }
  public static boolean k(List v) { return !v.isEmpty(); }
  public static boolean m(String v) { return !v.isEmpty(); }
  public static boolean p(Long v) { return v >= 0; }
  public static boolean q(Long v) { return v >= 0; }
}
