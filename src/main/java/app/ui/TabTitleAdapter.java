/*
 * Supplies the Mine screen's tab titles to the indicator: one centered text title per entry in the
 * title map. TitleBinder styles each title on selection, and tapping a title switches the pager.
 */
package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public final class TabTitleAdapter extends CommonNavigatorAdapter {
    public final MineFragment fragment;
    public final Map titles;

    public TabTitleAdapter(MineFragment fragment, LinkedHashMap titles) {

        this.fragment = fragment;
        this.titles = titles;
    }

    @Override
    public final int getCount() {
        return titles.size();
    }

    @Override
    public final CommonPagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        TextView textView = new TextView(context);
        // The index is boxed to an Integer for the map lookup, so the keys must be the positions 0
        // to count minus 1; a missing key gives a null title.
        textView.setText((String) titles.get(index));
        textView.setGravity(Gravity.CENTER);
        // 12 dp of side padding; at density 3 this is 36 pixels, with any fraction truncated.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, 0, padding, 0);
        titleView.setContentView(textView);
        titleView.setOnPagerTitleChangeListener(new TitleBinder(textView, context));
        titleView.setOnClickListener(new TabClickListener(this, index));
        return titleView;
    }
}
