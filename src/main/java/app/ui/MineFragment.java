/*
 * Builds the Mine screen: a three-tab pager with titles from string resources, a title indicator,
 * a settings button and a native ad slot. The view is inflated in onCreateView, but all wiring
 * waits for onLazyInit. LazyLoadFragment calls onLazyInit before the first onVisibleChanged(true),
 * so viewPager and pagerAdapter are already set whenever onVisibleChanged uses them. Each time the
 * screen becomes visible, the ad is reloaded and the child pages are notified through
 * onTabSelected(3).
 */
package app.ui;

import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.ads.AdManager;


import config.AdPlacements;

import app.gallery.TabPagerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import oshinoko.anime.coloring.paint.by.number.R;

public class MineFragment extends LazyLoadFragment {
    public View rootView;
    public MagicIndicator indicator;
    public ViewPager viewPager;
    public TabPagerAdapter pagerAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_mine, container, false);
        return rootView;
    }

    @Override
    public final void onLazyInit() {
        viewPager = this.rootView.findViewById(R.id.frg_mine_viewpager);
        indicator = this.rootView.findViewById(R.id.magicIndicator);

        // Keys 0 to 2 are the page positions; TabTitleAdapter looks titles up by its boxed index,
        // so the keys must stay Integer and match the pages.
        LinkedHashMap<Integer, String> titleMap = new LinkedHashMap<>();
        titleMap.put(0, getActivity().getResources().getString(R.string.tag_in_progress));
        titleMap.put(1, getActivity().getResources().getString(R.string.tag_in_completed));
        titleMap.put(2, getActivity().getResources().getString(R.string.tag_in_favorites));

        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), getActivity(), titleMap);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 covers all three pages, so no tab page is torn down when the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(3);
        pagerAdapter.notifyDataSetChanged();

        ImageView settings = rootView.findViewById(R.id.iv_setting);
        settings.setOnClickListener(new SettingsClickListener(this));

        // The reward ad is preloaded only when it is not already ready, so the same placement is
        // not loaded a second time.
        if (!AdManager.isRewardReady(AdPlacements.rewardPlacement)) {
            AdManager.preloadReward(getActivity(), AdPlacements.rewardPlacement);
        }


        viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        CommonNavigator navigator = new CommonNavigator(getActivity());
        navigator.setEnablePivotScroll(true);

        navigator.setAdapter(new TabTitleAdapter(this, titleMap));

        indicator.setNavigator(navigator);

        ViewPagerHelper.bind(indicator, viewPager);
        viewPager.setCurrentItem(0);

        loadNativeAd();
    }

    @Override
    public final void onVisibleChanged(boolean visible) {

        if(visible) {
                loadNativeAd();

            // Position 2 is the favorites page, so only its child is notified; on any other page,
            // children 0 and 1 are both notified, and children not yet created are skipped.
            if (viewPager.getCurrentItem() == 2) {
                // favorites tab
                if (pagerAdapter != null) {
                    LazyLoadFragment fragment = (LazyLoadFragment) pagerAdapter.fragments.get(2);
                    if (fragment != null) fragment.onTabSelected(3);
                }
            } else {
                // other tabs
                if (pagerAdapter != null) {
                    LazyLoadFragment fragment1 = (LazyLoadFragment) pagerAdapter.fragments.get(0);
                    LazyLoadFragment fragment2 = (LazyLoadFragment) pagerAdapter.fragments.get(1);
                    if (fragment1 != null) fragment1.onTabSelected(3);
                    if (fragment2 != null) fragment2.onTabSelected(3);
                }
            }

        }
    }

    @Override
    public final void onTabSelected(int index) {

    }

    public final void loadNativeAd() {
        // VIP users get no native ad; for others, the ad is shown only if the layout has the
        // ads_native frame.
        if (app.util.AppUtils.isVip(getContext())) {
            return;
        }
        FrameLayout frameLayout = rootView.findViewById(R.id.ads_native);
        if (frameLayout != null) {
            AdManager.showNativeAdWithTracking(
                    getActivity(),
                    frameLayout,
                    android.coloring.tm.monetize.R.layout.browser_ad_unified,
                    "pageMine"
            );
        }
    }
}
