// Stand-in for DivKit internals of the Yandex ads SDK: a pager's height calculator factory.
package com.yandex.div.internal.widget.tabs;

import android.view.ViewGroup;

public interface HeightCalculatorFactory {
  interface MeasureTabHeightFn {}

  interface GetTabCountFn {}

  ViewPagerFixedSizeLayout.HeightCalculator getCardHeightCalculator(ViewGroup parent, MeasureTabHeightFn measureFn,
      GetTabCountFn getTabCountFn);
}
