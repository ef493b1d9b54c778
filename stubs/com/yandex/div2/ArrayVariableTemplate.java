// Stand-in for DivKit internals of the Yandex ads SDK: value checks its parsers call.
package com.yandex.div2;

public class ArrayVariableTemplate {
  public static boolean a(String v) { return !v.isEmpty(); }

  public static boolean b(String v) { return !v.isEmpty(); }
}
