/*
 * Relays the Mine screen's pager events to its indicator's navigator. MineFragment sets that
 * navigator to a CommonNavigator before adding this listener, so the casts hold. Selecting a page
 * also raises the shared click counter and reloads the native ad.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

import com.calvofen.jesus.Launcher;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    public final MineFragment fragment;

    public TabPageChangeListener(MineFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        IPagerNavigator navigator = this.fragment.indicator.getNavigator();
        if (navigator != null) {
            CommonNavigator commonNavigator = (CommonNavigator) navigator;
            // Scroll state is passed on only once the navigator has its title adapter.
            if (commonNavigator.getAdapter() != null) {
                commonNavigator.onPageScrollStateChanged(state);
            }
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        IPagerNavigator navigator = this.fragment.indicator.getNavigator();
        if (navigator != null) {
            ((CommonNavigator) navigator).onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        Launcher.clickCount += 1L;
        // Because this runs on every page change, the ad slot is refreshed each time the user
        // switches tabs.
        this.fragment.loadNativeAd();
        IPagerNavigator navigator = this.fragment.indicator.getNavigator();
        if (navigator != null) {
            ((CommonNavigator) navigator).onPageSelected(position);
        }
    }
}
