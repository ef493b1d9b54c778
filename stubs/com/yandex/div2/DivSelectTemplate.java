// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivSelectTemplate {
  public static boolean A(List v) { return !v.isEmpty(); }
  public static boolean D(Long v) { return v >= 0; }
  public static boolean F(List v) { return !v.isEmpty(); }
  public static boolean G(List v) { return !v.isEmpty(); }
  public static boolean a(String v) { return !v.isEmpty(); }
  public static boolean b(Long v) { return v >= 0; }
  public static boolean c(List v) { return !v.isEmpty(); }
  public static boolean d(Long v) { return v >= 0; }
  public static boolean f(List v) { return !v.isEmpty(); }
  public static boolean g(List v) { return !v.isEmpty(); }
  public static boolean h(String v) { return !v.isEmpty(); }
  public static boolean i(String v) { return !v.isEmpty(); }
  public static boolean j(List v) { return !v.isEmpty(); }
  public static boolean k(List v) { return !v.isEmpty(); }
  public static boolean p(String v) { return !v.isEmpty(); }
  public static boolean q(Long v) { return v >= 0; }
  public static boolean t(List v) { return !v.isEmpty(); }
  public static boolean u(List v) { return !v.isEmpty(); }
  public static boolean x(Long v) { return v >= 0; }
  public static boolean z(List v) { return !v.isEmpty(); }
}
