// Stand-in for DivKit internals of the Yandex ads SDK: a pager's height calculator.
package com.yandex.div.internal.widget.tabs;

import android.view.ViewGroup;

public class DynamicCardHeightCalculator implements ViewPagerFixedSizeLayout.HeightCalculator {
  public DynamicCardHeightCalculator(ViewGroup parent, HeightCalculatorFactory.MeasureTabHeightFn measureFn,
      HeightCalculatorFactory.GetTabCountFn getTabCountFn) {}
}
