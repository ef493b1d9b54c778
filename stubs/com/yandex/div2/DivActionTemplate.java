// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivActionTemplate {
  public static boolean b(List v) { return !v.isEmpty(); }
  public static boolean c(List v) { return !v.isEmpty(); }
  public static boolean d(String v) { return !v.isEmpty(); }

  public static class MenuItemTemplate {
    public static boolean a(String v) { return !v.isEmpty(); }
    public static boolean d(String v) { return !v.isEmpty(); }
  }
}
