// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivImageBackground {
  public static boolean a(List v) { return !v.isEmpty(); }
  public static boolean b(Double v) { return v >= 0; }
  public static boolean c(Double v) { return v >= 0; }
}
