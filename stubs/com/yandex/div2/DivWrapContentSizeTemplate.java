// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

public class DivWrapContentSizeTemplate {

  public static class ConstraintSizeTemplate {
    public static boolean a(Long v) { return v >= 0; }
  }
}
