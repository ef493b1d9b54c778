// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivText {
  public static boolean A(String v) { return !v.isEmpty(); }
  public static boolean B(Long v) { return v >= 0; }
  public static boolean C(Long v) { return v >= 0; }
  public static boolean D(Long v) { return v >= 0; }
  public static boolean E(List v) { return !v.isEmpty(); }
  public static boolean F(Long v) { return v >= 0; }
  public static boolean a(List v) { return !v.isEmpty(); }
  public static boolean b(String v) { return !v.isEmpty(); }
  public static boolean c(List v) { return !v.isEmpty(); }
  public static boolean d(Double v) { return v >= 0; }
  public static boolean e(Long v) { return v >= 0; }
  public static boolean f(Long v) { return v >= 0; }
  public static boolean g(Long v) { return v >= 0; }
  public static boolean h(List v) { return !v.isEmpty(); }
  public static boolean i(String v) { return !v.isEmpty(); }
  public static boolean j(String v) { return !v.isEmpty(); }
  public static boolean k(Long v) { return v >= 0; }
  public static boolean l(List v) { return !v.isEmpty(); }
  public static boolean m(Long v) { return v >= 0; }
  public static boolean n(List v) { return !v.isEmpty(); }
  public static boolean o(Long v) { return v >= 0; }
  public static boolean p(List v) { return !v.isEmpty(); }
  public static boolean q(Long v) { return v >= 0; }
  public static boolean r(String v) { return !v.isEmpty(); }
  public static boolean s(List v) { return !v.isEmpty(); }
  public static boolean t(Double v) { return v >= 0; }
  public static boolean u(String v) { return !v.isEmpty(); }
  public static boolean v(List v) { return !v.isEmpty(); }
  public static boolean w(Long v) { return v >= 0; }
  public static boolean x(List v) { return !v.isEmpty(); }
  public static boolean y(List v) { return !v.isEmpty(); }
  public static boolean z(List v) { return !v.isEmpty(); }

  public static class Ellipsis {
    public static boolean a(String v) { return !v.isEmpty(); }
    public static boolean b(String v) { return !v.isEmpty(); }
    public static boolean c(List v) { return !v.isEmpty(); }
    public static boolean d(List v) { return !v.isEmpty(); }
    public static boolean e(List v) { return !v.isEmpty(); }
  }

  public static class Image {
    public static boolean a(Long v) { return v >= 0; }
    public static boolean b(Long v) { return v >= 0; }
  }

  public static class Range {
    public static boolean a(Long v) { return v >= 0; }
    public static boolean b(Long v) { return v >= 0; }
    public static boolean c(Long v) { return v >= 0; }
    public static boolean d(Long v) { return v >= 0; }
    public static boolean e(Long v) { return v >= 0; }
    public static boolean f(Long v) { return v >= 0; }
    public static boolean g(String v) { return !v.isEmpty(); }
    public static boolean h(List v) { return !v.isEmpty(); }
    public static boolean i(String v) { return !v.isEmpty(); }
    public static boolean j(Long v) { return v >= 0; }
    public static boolean k(Long v) { return v >= 0; }
    public static boolean l(Long v) { return v >= 0; }
    public static boolean m(Long v) { return v >= 0; }
  }
}
