// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

public class DivAnimation {
  public static boolean a(Long v) { return v >= 0; }
  public static boolean c(Long v) { return v >= 0; }
  public static boolean e(Long v) { return v >= 0; }
}
