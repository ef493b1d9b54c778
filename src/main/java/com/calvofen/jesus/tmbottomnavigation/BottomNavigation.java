package com.calvofen.jesus.tmbottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import navigation.TabItem;

/**
 * The bottom tab bar: one column per item with its icon over its title. The selected column is in
 * the selected state (the icon selectors and the text colours follow it); a tap tells the listener,
 * and the tab is selected when the listener returns true.
 */
public class BottomNavigation extends LinearLayout {
    public enum TitleState { ALWAYS_SHOW }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    /**
     * addItems applies this value, so an index set before the items are added still takes effect.
     */
    public int currentItem = 0;
    public ColorStateList textColors;
    public boolean forceTint;
    public OnTabSelectedListener listener;

    public BottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItems(List<TabItem> items) {
        for (TabItem item : items) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(item.iconRes);
            TextView title = new TextView(getContext());
            title.setText(item.titleRes);
            // Height 0 with weight 1 lets the icon fill the space the title leaves.
            tab.addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1f));
            tab.addView(title);
            // Read before addView, so this is the new tab's index: 0 for the first item. A later
            // call to addItems continues the numbering.
            final int position = getChildCount();
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean wasSelected = position == currentItem;
                    // With no listener every tap selects the tab. A listener that returns false
                    // keeps the old selection.
                    if (listener == null || listener.onTabSelected(position, wasSelected)) {
                        setCurrentItem(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        setCurrentItem(currentItem);
        applyColors();
    }

    public void setCurrentItem(int position) {
        currentItem = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    public void setTabTextColors(int normal, int selected) {
        // state_selected comes first because a ColorStateList uses the first state set that
        // matches, and the empty set matches every state.
        textColors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{selected, normal});
        applyColors();
    }

    /** Titles take the text colours; icons are tinted with them only when tinting is forced. */
    public void applyColors() {
        // Nothing is coloured until setTabTextColors runs. Child 0 is the icon and child 1 the
        // title, in the order addItems adds them.
        for (int i = 0; i < getChildCount() && textColors != null; i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            ((TextView) tab.getChildAt(1)).setTextColor(textColors);
            ((ImageView) tab.getChildAt(0)).setImageTintList(forceTint ? textColors : null);
        }
    }

    public void setForceTint(boolean forceTint) {
        this.forceTint = forceTint;
        applyColors();
    }

    /** Items carry no colour of their own, so the bar keeps its background. */
    public void setColored(boolean colored) {
    }

    /** Titles are always shown, the one state the app asks for. */
    public void setTitleState(TitleState state) {
    }

    /** The bar sits above the system navigation bar, so no inset is added under it. */
    public void setTranslucentNavigationEnabled(boolean enabled) {
    }

    /** The bar stays in place while the pages scroll. */
    public void setBehaviorTranslationEnabled(boolean enabled) {
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }
}
