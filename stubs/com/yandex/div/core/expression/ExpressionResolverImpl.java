// Stand-in for DivKit of the Yandex Mobile Ads SDK (com.yandex.div): expression resolver.
package com.yandex.div.core.expression;

public class ExpressionResolverImpl {
  public static Object a(ExpressionResolverImpl resolver, String name) { return null; }
}
