// Stand-in for DivKit of the Yandex Mobile Ads SDK (com.yandex.div): tabbed card.
package com.yandex.div.internal.widget.tabs;

public class BaseDivTabbedCardUi {
  public interface Input {
    java.util.List getTabs();
  }
}
