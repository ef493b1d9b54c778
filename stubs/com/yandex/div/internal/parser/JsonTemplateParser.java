// Stand-in for DivKit internals (Yandex ads SDK): value checks its parsers call.
package com.yandex.div.internal.parser;

public class JsonTemplateParser {
  public static boolean a(String v) { return !v.isEmpty(); }
}
