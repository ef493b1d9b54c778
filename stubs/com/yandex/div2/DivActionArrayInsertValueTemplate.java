// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

public class DivActionArrayInsertValueTemplate {
  public static boolean a(String v) { return !v.isEmpty(); }
  public static boolean b(String v) { return !v.isEmpty(); }
}
