// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

public class DivScaleTransition {
  public static boolean b(Double v) { return v >= 0; }
  public static boolean f(Double v) { return v >= 0; }
  public static boolean h(Long v) { return v >= 0; }
  public static boolean i(Double v) { return v >= 0; }
}
