// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

public class DivPercentageSize {
  public static boolean a(Double v) { return v >= 0; }
}
