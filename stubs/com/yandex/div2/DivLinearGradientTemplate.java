// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivLinearGradientTemplate {
  public static boolean a(List v) { return !v.isEmpty(); }
  public static boolean d(Long v) { return v >= 0; }
}
