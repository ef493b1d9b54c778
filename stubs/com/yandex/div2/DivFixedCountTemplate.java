// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

public class DivFixedCountTemplate {
  public static boolean a(Long v) { return v >= 0; }
  public static boolean b(Long v) { return v >= 0; }
}
