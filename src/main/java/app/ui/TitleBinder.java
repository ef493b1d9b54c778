/*
 * Styles one tab title as the indicator's selection moves. The selected title gets the selected
 * tab color in bold, and a deselected title returns to the normal color in the default typeface.
 * The text view and context are fixed when TabTitleAdapter builds the title.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import oshinoko.anime.coloring.paint.by.number.R;

public final class TitleBinder implements CommonPagerTitleView.OnPagerTitleChangeListener {
    public final Context context;
    public final TextView titleView;

    public TitleBinder(TextView titleView, Context context) {

        this.titleView = titleView;
        this.context = context;
    }

    @Override
    public final void onSelected(int index, int totalCount) {
        titleView.setTextColor(context.getResources().getColor(R.color.main_tab_text_color_selected));
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public final void onDeselected(int index, int totalCount) {
        titleView.setTextColor(context.getResources().getColor(R.color.main_tab_text_color_normal));
        titleView.setTypeface(Typeface.DEFAULT);
    }
}
