// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

import java.util.List;

public class DivFixedLengthInputMask {
  public static boolean a(String v) { return !v.isEmpty(); }
  public static boolean b(List v) { return !v.isEmpty(); }
  public static boolean c(String v) { return !v.isEmpty(); }
  public static boolean d(String v) { return !v.isEmpty(); }
  public static boolean e(String v) { return !v.isEmpty(); }

  public static class PatternElement {
    public static boolean a(String v) { return !v.isEmpty(); }
    public static boolean b(String v) { return !v.isEmpty(); }
    public static boolean c(String v) { return !v.isEmpty(); }
    public static boolean d(String v) { return !v.isEmpty(); }
  }
}
