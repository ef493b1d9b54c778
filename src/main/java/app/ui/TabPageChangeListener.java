package app.ui;

import androidx.viewpager.widget.ViewPager;

import com.calvofen.jesus.Launcher;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    public final MineFragment fragment;

    public TabPageChangeListener(MineFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        og.a_2 navigator = this.fragment.indicator.b;
        if (navigator != null) {
            pg.a_2 commonNavigator = (pg.a_2) navigator;
            if (commonNavigator.f != null) {
                commonNavigator.g.g = state;
            }
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        MagicIndicator magicIndicator = this.fragment.indicator;
        og.a_2 navigator = magicIndicator.b;
        if (navigator != null) {
            ((pg.a_2) navigator).b(position, positionOffset);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        Launcher.startTimeMillis += 1L;
        MineFragment mineFragment = this.fragment;
        mineFragment.loadNativeAd();
        MagicIndicator magicIndicator = mineFragment.indicator;
        og.a_2 navigator = magicIndicator.b;
        if (navigator != null) {
            ((pg.a_2) navigator).c(position);
        }
    }
}
