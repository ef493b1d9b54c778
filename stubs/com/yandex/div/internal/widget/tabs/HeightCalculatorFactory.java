// Stand-in for DivKit of the Yandex Mobile Ads SDK (com.yandex.div): tab height calculators.
package com.yandex.div.internal.widget.tabs;

public interface HeightCalculatorFactory {
  interface MeasureTabHeightFn {}
}
