// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivState {
  public static boolean a(Long v) { return v >= 0; }
  public static boolean b(List v) { return !v.isEmpty(); }
  public static boolean c(Double v) { return v >= 0; }
  public static boolean d(List v) { return !v.isEmpty(); }
  public static boolean e(Double v) { return v >= 0; }
  public static boolean f(List v) { return !v.isEmpty(); }
  public static boolean g(Long v) { return v >= 0; }
  public static boolean h(String v) { return !v.isEmpty(); }
  public static boolean i(List v) { return !v.isEmpty(); }
  public static boolean j(Long v) { return v >= 0; }
  public static boolean k(List v) { return !v.isEmpty(); }
  public static boolean l(String v) { return !v.isEmpty(); }
  public static boolean m(List v) { return !v.isEmpty(); }
  public static boolean n(Long v) { return v >= 0; }
  public static boolean o(List v) { return !v.isEmpty(); }
  public static boolean p(String v) { return !v.isEmpty(); }
  public static boolean q(List v) { return !v.isEmpty(); }
  public static boolean r(String v) { return !v.isEmpty(); }

  public static class State {
    public static boolean a(List v) { return !v.isEmpty(); }
  }
}
