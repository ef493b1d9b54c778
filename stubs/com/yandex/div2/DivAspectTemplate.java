// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

public class DivAspectTemplate {
  public static boolean b(Double v) { return v >= 0; }
}
