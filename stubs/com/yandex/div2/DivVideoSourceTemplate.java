// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div2;

public class DivVideoSourceTemplate {

  public static class ResolutionTemplate {
    public static boolean c(Long v) { return v >= 0; }
    public static boolean d(Long v) { return v >= 0; }
  }
}
