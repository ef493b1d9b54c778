// Stand-in for DivKit of the Yandex Mobile Ads SDK (com.yandex.div): tabs binder.
package com.yandex.div.core.view2.divs.tabs;

public class DivTabsBinder {
  public static java.util.List a(java.util.ArrayList tabs) { return tabs; }
}
