// Stand-in for DivKit of the Yandex Mobile Ads SDK (com.yandex.div): variable lookup.
package com.yandex.div.evaluable;

public interface VariableProvider {
  Object get(String name);
}
