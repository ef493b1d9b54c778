// Stand-in for DivKit internals of the Yandex ads SDK: a pager's height.
package com.yandex.div.internal.widget.tabs;

public class ViewPagerFixedSizeLayout {
  public interface HeightCalculator {}
}
