// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

public class DivScaleTransitionTemplate {
  public static boolean d(Double v) { return v >= 0; }
  public static boolean e(Double v) { return v >= 0; }
  public static boolean h(Double v) { return v >= 0; }
  public static boolean i(Long v) { return v >= 0; }
}
