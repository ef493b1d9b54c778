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

import gallery.MinePagerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import net.lucode.hackware.magicindicator.MagicIndicator;

import oshinoko.anime.coloring.paint.by.number.R;

import pg.a_2$a;

public class MineFragment extends LazyLoadFragment {
    public View rootView;
    public MagicIndicator indicator;
    public ViewPager viewPager;
    public MinePagerAdapter pagerAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_mine, container, false);
        return rootView;
    }

    @Override
    public final void onLazyInit() {
        viewPager = (ViewPager) this.rootView.findViewById(R.id.frg_mine_viewpager);
        indicator = (MagicIndicator) this.rootView.findViewById(R.id.magicIndicator);

        LinkedHashMap<Integer, String> titleMap = new LinkedHashMap<>();
        titleMap.put(0, getActivity().getResources().getString(R.string.tag_in_progress));
        titleMap.put(1, getActivity().getResources().getString(R.string.tag_in_completed));
        titleMap.put(2, getActivity().getResources().getString(R.string.tag_in_favorites));

        pagerAdapter = new MinePagerAdapter(getChildFragmentManager(), getActivity(), titleMap);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(3);
        pagerAdapter.notifyDataSetChanged();

        ImageView settings = rootView.findViewById(R.id.iv_setting);
        settings.setOnClickListener(new SettingsClickListener(this));

        if (!AdManager.isRewardReady(AdPlacements.rewardPlacement)) {
            AdManager.preloadReward(getActivity(), AdPlacements.rewardPlacement);
        }


        viewPager.addOnPageChangeListener(new TabPageChangeListener(MineFragment.this));
        pg.a_2 factory = new pg.a_2(getActivity());
        factory.j = 0.5f;
        factory.k = true;
        factory.l = true;
        factory.p = true;
        factory.q = new ArrayList();
        factory.r = new a_2$a(factory);
        ng.a_2 navigatorHelper = new ng.a_2();
        navigatorHelper.a = new SparseBooleanArray();
        navigatorHelper.b = new SparseArray<>();
        factory.g = navigatorHelper;
        navigatorHelper.i = factory;
        factory.setEnablePivotScroll(true);

        factory.setAdapter(new TabTitleAdapter(MineFragment.this, titleMap));

        indicator.setNavigator(factory);

        MagicIndicator indicator = MineFragment.this.indicator;
        ViewPager viewPager = MineFragment.this.viewPager;
        viewPager.addOnPageChangeListener(new ng.b_2(indicator));
        viewPager.setCurrentItem(0);

        loadNativeAd();
    }

    @Override
    public final void onVisibleChanged(boolean visible) {

        if(visible) {
                loadNativeAd();

            Bundle bundle = new Bundle();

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
