// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivAction {
  public static boolean b(String v) { return !v.isEmpty(); }

  public static class MenuItem {
    public static boolean a(List v) { return !v.isEmpty(); }
    public static boolean b(String v) { return !v.isEmpty(); }
    public static boolean c(String v) { return !v.isEmpty(); }
  }
}
