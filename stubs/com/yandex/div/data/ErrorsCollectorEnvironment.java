// Stand-in for DivKit of the Yandex Mobile Ads SDK (com.yandex.div): parsing error collector.
package com.yandex.div.data;

public class ErrorsCollectorEnvironment {
  public static void a(ErrorsCollectorEnvironment env, Exception e) {}
}
