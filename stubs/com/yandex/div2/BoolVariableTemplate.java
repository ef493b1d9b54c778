// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

public class BoolVariableTemplate {
  public static boolean b(String v) { return !v.isEmpty(); }
}
