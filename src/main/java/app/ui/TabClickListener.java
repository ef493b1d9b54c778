/*
 * Switches the Mine screen's pager to the tapped title's page; the position is the index fixed
 * when TabTitleAdapter built that title.
 */
package app.ui;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
    public final int position;
    public final TabTitleAdapter parent;

    public TabClickListener(TabTitleAdapter adapter, int index) {
        this.parent = adapter;
        this.position = index;
    }

    @Override
    public final void onClick(View view) {
        this.parent.fragment.viewPager.setCurrentItem(this.position);
    }
}
