package com.calvofen.jesus.tmbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** The main pager: pages change only through the bottom navigation, never by a swipe. */
public class BottomNavigationViewPager extends ViewPager {

    public BottomNavigationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Never intercepting lets the page's own views get every touch.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * Ignoring touches stops swipes from turning pages; setCurrentItem still changes them.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
