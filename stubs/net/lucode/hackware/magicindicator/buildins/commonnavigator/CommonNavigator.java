// Replacement for MagicIndicator (com.github.hackware1993:MagicIndicator, not served on Maven Central):
// a scrollable row of titles from an adapter; the pager's page is the selected title, and with
// pivot scroll the row keeps the title under the pager's position in its middle.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class CommonNavigator extends HorizontalScrollView implements IPagerNavigator {
    private final LinearLayout titles;
    private CommonNavigatorAdapter adapter;
    private boolean enablePivotScroll;
    private int currentIndex;

    public CommonNavigator(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        titles = new LinearLayout(context);
        addView(titles, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setEnablePivotScroll(boolean enablePivotScroll) {
        this.enablePivotScroll = enablePivotScroll;
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAttachToMagicIndicator() {
        titles.removeAllViews();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            titles.addView(adapter.getTitleView(getContext(), i), new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        onPageSelected(currentIndex);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titles.getChildCount();
        // Without pivot scroll this stub never scrolls the row, while MagicIndicator still scrolls
        // the selected title into view.
        if (!enablePivotScroll || position >= count) return;
        float from = centerOf(titles.getChildAt(position));
        float to = centerOf(titles.getChildAt(Math.min(position + 1, count - 1)));
        scrollTo((int) (from + (to - from) * positionOffset - getWidth() / 2f), 0);
    }

    private static float centerOf(View view) {
        return view.getLeft() + view.getWidth() / 2f;
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        int count = titles.getChildCount();
        for (int i = 0; i < count; i++) {
            CommonPagerTitleView title = (CommonPagerTitleView) titles.getChildAt(i);
            if (i == position) title.onSelected(i, count); else title.onDeselected(i, count);
        }
        onPageScrolled(position, 0f, 0);
    }

    /** Selection follows onPageSelected alone, so the scroll state changes nothing here. */
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
