// Stand-in for DivKit internals of the Yandex ads SDK: the tabs adapter.
package com.yandex.div.core.view2.divs.tabs;

import java.util.ArrayList;
import java.util.List;

public class DivTabsAdapter {
  public static List c(ArrayList tabs) { return tabs; }
}
