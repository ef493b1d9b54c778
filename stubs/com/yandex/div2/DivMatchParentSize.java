// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

public class DivMatchParentSize {
  public static boolean a(Double v) { return v >= 0; }
  public static boolean b(Double v) { return v >= 0; }
}
