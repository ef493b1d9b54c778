// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

public class DivAbsoluteEdgeInsets {
  public static boolean c(Long v) { return v >= 0; }
}
