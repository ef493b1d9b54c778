// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

public class DivAccessibility {
  public static boolean c(String v) { return !v.isEmpty(); }
  public static boolean f(String v) { return !v.isEmpty(); }
}
