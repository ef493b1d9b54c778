// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivTabs {
  public static boolean a(Double v) { return v >= 0; }
  public static boolean b(Long v) { return v >= 0; }
  public static boolean c(List v) { return !v.isEmpty(); }
  public static boolean d(Long v) { return v >= 0; }
  public static boolean e(List v) { return !v.isEmpty(); }
  public static boolean f(String v) { return !v.isEmpty(); }
  public static boolean g(List v) { return !v.isEmpty(); }
  public static boolean h(List v) { return !v.isEmpty(); }
  public static boolean i(List v) { return !v.isEmpty(); }
  public static boolean j(List v) { return !v.isEmpty(); }
  public static boolean k(Long v) { return v >= 0; }
  public static boolean l(List v) { return !v.isEmpty(); }
  public static boolean m(Long v) { return v >= 0; }
  public static boolean n(Long v) { return v >= 0; }
  public static boolean o(Double v) { return v >= 0; }
  public static boolean p(String v) { return !v.isEmpty(); }
  public static boolean q(List v) { return !v.isEmpty(); }
  public static boolean r(Long v) { return v >= 0; }

  public static class Item {
    public static boolean a(String v) { return !v.isEmpty(); }
    public static boolean b(String v) { return !v.isEmpty(); }
  }

  public static class TabTitleStyle {
    public static boolean a(String v) { return !v.isEmpty(); }
    public static boolean b(Long v) { return v >= 0; }
    public static boolean c(Long v) { return v >= 0; }
    public static boolean d(Long v) { return v >= 0; }
    public static boolean e(Long v) { return v >= 0; }
    public static boolean f(Long v) { return v >= 0; }
    public static boolean g(String v) { return !v.isEmpty(); }
    public static boolean h(Long v) { return v >= 0; }
    public static boolean i(Long v) { return v >= 0; }
    public static boolean j(Long v) { return v >= 0; }
    public static boolean k(Long v) { return v >= 0; }
    public static boolean l(Long v) { return v >= 0; }
  }
}
