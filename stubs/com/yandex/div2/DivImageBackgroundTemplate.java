// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivImageBackgroundTemplate {
  public static boolean a(List v) { return !v.isEmpty(); }
  public static boolean b(Double v) { return v >= 0; }
  public static boolean c(List v) { return !v.isEmpty(); }
  public static boolean d(Double v) { return v >= 0; }
}
