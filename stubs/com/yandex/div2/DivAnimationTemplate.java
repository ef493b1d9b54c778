// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivAnimationTemplate {
  public static boolean b(List v) { return !v.isEmpty(); }
  public static boolean c(Long v) { return v >= 0; }
  public static boolean d(Long v) { return v >= 0; }
  public static boolean f(Long v) { return v >= 0; }
}
