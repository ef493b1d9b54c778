// Stand-in for DivKit internals of the Yandex ads SDK: tabbed card input.
package com.yandex.div.internal.widget.tabs;

import java.util.List;

public class BaseDivTabbedCardUi {
  public interface Input<T> {
    List<T> getTabs();
  }
}
