// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivTabsTemplate {
  public static boolean a(Long v) { return v >= 0; }
  public static boolean b(String v) { return !v.isEmpty(); }
  public static boolean c(List v) { return !v.isEmpty(); }
  public static boolean d(List v) { return !v.isEmpty(); }
  public static boolean e(Long v) { return v >= 0; }
  public static boolean f(List v) { return !v.isEmpty(); }
  public static boolean g(List v) { return !v.isEmpty(); }
  public static boolean h(List v) { return !v.isEmpty(); }
  public static boolean i(List v) { return !v.isEmpty(); }
  public static boolean j(Long v) { return v >= 0; }
  public static boolean k(Long v) { return v >= 0; }
  public static boolean l(List v) { return !v.isEmpty(); }
  public static boolean m(List v) { return !v.isEmpty(); }
  public static boolean n(Long v) { return v >= 0; }
  public static boolean o(Double v) { return v >= 0; }
  public static boolean p(List v) { return !v.isEmpty(); }
  public static boolean q(List v) { return !v.isEmpty(); }
  public static boolean r(List v) { return !v.isEmpty(); }
  public static boolean s(Double v) { return v >= 0; }
  public static boolean t(List v) { return !v.isEmpty(); }
  public static boolean u(List v) { return !v.isEmpty(); }
  public static boolean v(List v) { return !v.isEmpty(); }
  public static boolean w(Long v) { return v >= 0; }
  public static boolean x(String v) { return !v.isEmpty(); }
  public static boolean y(List v) { return !v.isEmpty(); }
  public static boolean z(List v) { return !v.isEmpty(); }

  public static class ItemTemplate {
    public static boolean a(String v) { return !v.isEmpty(); }
    public static boolean b(String v) { return !v.isEmpty(); }
  }

  public static class TabTitleStyleTemplate {
    public static boolean a(Long v) { return v >= 0; }
    public static boolean b(Long v) { return v >= 0; }
    public static boolean c(String v) { return !v.isEmpty(); }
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
