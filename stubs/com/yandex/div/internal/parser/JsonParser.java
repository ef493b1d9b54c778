// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div.internal.parser;

public class JsonParser {
  public static boolean d(String v) { return !v.isEmpty(); }
}
