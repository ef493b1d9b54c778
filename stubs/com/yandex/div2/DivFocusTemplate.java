// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivFocusTemplate {
  public static boolean a(List v) { return !v.isEmpty(); }
  public static boolean b(List v) { return !v.isEmpty(); }
  public static boolean c(List v) { return !v.isEmpty(); }
  public static boolean d(List v) { return !v.isEmpty(); }
  public static boolean e(List v) { return !v.isEmpty(); }
  public static boolean f(List v) { return !v.isEmpty(); }

  public static class NextFocusIdsTemplate {
    public static boolean a(String v) { return !v.isEmpty(); }
    public static boolean b(String v) { return !v.isEmpty(); }
    public static boolean c(String v) { return !v.isEmpty(); }
    public static boolean d(String v) { return !v.isEmpty(); }
    public static boolean e(String v) { return !v.isEmpty(); }
    public static boolean f(String v) { return !v.isEmpty(); }
    public static boolean g(String v) { return !v.isEmpty(); }
    public static boolean h(String v) { return !v.isEmpty(); }
    public static boolean i(String v) { return !v.isEmpty(); }
    public static boolean j(String v) { return !v.isEmpty(); }
  }
}
