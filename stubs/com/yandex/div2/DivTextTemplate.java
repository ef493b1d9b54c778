// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivTextTemplate {
  public static boolean A(List v) { return !v.isEmpty(); }
  public static boolean B(String v) { return !v.isEmpty(); }
  public static boolean C(List v) { return !v.isEmpty(); }
  public static boolean D(Long v) { return v >= 0; }
  public static boolean E(List v) { return !v.isEmpty(); }
  public static boolean F(List v) { return !v.isEmpty(); }
  public static boolean G(List v) { return !v.isEmpty(); }
  public static boolean H(List v) { return !v.isEmpty(); }
  public static boolean I(Double v) { return v >= 0; }
  public static boolean J(Long v) { return v >= 0; }
  public static boolean K(String v) { return !v.isEmpty(); }
  public static boolean L(List v) { return !v.isEmpty(); }
  public static boolean M(Long v) { return v >= 0; }
  public static boolean N(List v) { return !v.isEmpty(); }
  public static boolean O(List v) { return !v.isEmpty(); }
  public static boolean P(String v) { return !v.isEmpty(); }
  public static boolean Q(List v) { return !v.isEmpty(); }
  public static boolean R(List v) { return !v.isEmpty(); }
  public static boolean a(List v) { return !v.isEmpty(); }
  public static boolean b(String v) { return !v.isEmpty(); }
  public static boolean c(Long v) { return v >= 0; }
  public static boolean d(List v) { return !v.isEmpty(); }
  public static boolean e(Long v) { return v >= 0; }
  public static boolean f(List v) { return !v.isEmpty(); }
  public static boolean g(List v) { return !v.isEmpty(); }
  public static boolean h(String v) { return !v.isEmpty(); }
  public static boolean i(String v) { return !v.isEmpty(); }
  public static boolean j(List v) { return !v.isEmpty(); }
  public static boolean k(Long v) { return v >= 0; }
  public static boolean l(Long v) { return v >= 0; }
  public static boolean m(List v) { return !v.isEmpty(); }
  public static boolean n(Double v) { return v >= 0; }
  public static boolean o(List v) { return !v.isEmpty(); }
  public static boolean p(List v) { return !v.isEmpty(); }
  public static boolean q(Long v) { return v >= 0; }
  public static boolean r(List v) { return !v.isEmpty(); }
  public static boolean s(Long v) { return v >= 0; }
  public static boolean t(Long v) { return v >= 0; }
  public static boolean u(List v) { return !v.isEmpty(); }
  public static boolean v(Long v) { return v >= 0; }
  public static boolean w(Long v) { return v >= 0; }
  public static boolean x(List v) { return !v.isEmpty(); }
  public static boolean y(List v) { return !v.isEmpty(); }
  public static boolean z(List v) { return !v.isEmpty(); }

  public static class EllipsisTemplate {
    public static boolean a(String v) { return !v.isEmpty(); }
    public static boolean b(List v) { return !v.isEmpty(); }
    public static boolean c(List v) { return !v.isEmpty(); }
    public static boolean d(List v) { return !v.isEmpty(); }
    public static boolean e(List v) { return !v.isEmpty(); }
    public static boolean f(List v) { return !v.isEmpty(); }
    public static boolean g(List v) { return !v.isEmpty(); }
    public static boolean h(String v) { return !v.isEmpty(); }
  }

  public static class ImageTemplate {
    public static boolean a(Long v) { return v >= 0; }
    public static boolean b(Long v) { return v >= 0; }
  }

  public static class RangeTemplate {
    public static boolean a(Long v) { return v >= 0; }
    public static boolean b(String v) { return !v.isEmpty(); }
    public static boolean c(List v) { return !v.isEmpty(); }
    public static boolean d(Long v) { return v >= 0; }
    public static boolean e(Long v) { return v >= 0; }
    public static boolean f(Long v) { return v >= 0; }
    public static boolean g(List v) { return !v.isEmpty(); }
    public static boolean h(Long v) { return v >= 0; }
    public static boolean i(Long v) { return v >= 0; }
    public static boolean j(Long v) { return v >= 0; }
    public static boolean k(String v) { return !v.isEmpty(); }
    public static boolean l(Long v) { return v >= 0; }
    public static boolean m(Long v) { return v >= 0; }
    public static boolean n(Long v) { return v >= 0; }
  }
}
