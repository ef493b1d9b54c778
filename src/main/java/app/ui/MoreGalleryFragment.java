/*
 * Builds the gallery screen: a category pager that starts with a single All category, a two-row
 * horizontal list of entries keyed by package name, a banner widget and a banner layout whose taps
 * go to BannerClickListener. The list comes from MoreDataFactory, which reads the asset config
 * when it holds nothing yet. sortMoreData then filters and orders the entries before filling the
 * list adapter. The banner widget is started in onResume, stopped in onStop and destroyed with the
 * view, and onResume refreshes the pager when OneShotFlags reports flag 1.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import config.AdConfigStore;

import app.gallery.CategoryPagerAdapter;
import app.gallery.TopMoreAdapter;
import app.gallery.SpacingItemDecoration;

import app.util.AppUtils;
import app.util.OneShotFlags;

import com.calvofen.jesus.item.AllFactory;
import com.calvofen.jesus.item.MoreData;
import com.calvofen.jesus.item.MoreDataFactory;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import oshinoko.anime.coloring.paint.by.number.R;

public class MoreGalleryFragment extends LazyLoadFragment {
    public ViewPager viewPager;
    public Banner bannerView;
    public CategoryPagerAdapter adapter;
    public RecyclerView recyclerView;
    public TopMoreAdapter listAdapter;
    public WebView webView;


    /**
     * Set the first time tab 1 or 2 is selected; after that, selections only refresh the pager.
     */
    public boolean categoryAdded = false;

    @Override
    public final void onTabSelected(int index) {
        if (index == 0) {
            // nothing to do for the first tab
        } else if (index == 1 || index == 2) {
            // Without a view there is no pager to update, so the call is ignored.
            if (viewPager == null) return;
            // lazy add "All" category
            if (!categoryAdded) {
                AllFactory.Category category = new AllFactory.Category();
                category.setName("All");
                // Clearing first leaves the pager with exactly one All category, whatever it held
                // before.
                this.adapter.categories.clear();
                this.adapter.categories.add(category);
                this.adapter.notifyDataSetChanged();
                categoryAdded = true;
            }
            if (adapter != null) adapter.refresh();
        }
    }

    /**
     * Splits entries into three groups and writes them to the list adapter in the order tag 1, tag
     * 2, then the rest, keeping input order within each group. This app's own package is always
     * dropped. Tag-2 entries are kept even when installed, while other entries are dropped when
     * their package is installed. For example, A (tag 0, not installed), B (tag 2, installed), C
     * (tag 1, installed) and D (tag 1, not installed) become D, B, A. A context, an activity and
     * listAdapter must all exist before this is called.
     */
    public final void sortMoreData(List<MoreData> moreDataList) {
        List<MoreData> re2List = new ArrayList<>();
        List<MoreData> re1List = new ArrayList<>();
        List<MoreData> noreList = new ArrayList<>();
        String packageName = getContext().getPackageName();

        for (MoreData moreData : moreDataList) {
            // filter out current package
            if (packageName.equals(moreData.getPackageName())) {
                continue;
            }

            if (moreData.getTag() == 2) {
                re2List.add(moreData);
            } else {
                Context context = getActivity();
                String entryPackage = moreData.getPackageName();
                // 1. Check if packageName is valid
                if (entryPackage == null || entryPackage.isEmpty()) {
                    // No package name, so the installed state is not checked
                } else {
                    PackageInfo packageInfo = null;
                    try {
                        // 2. Use try-catch to handle NameNotFoundException
                        packageInfo = context.getPackageManager().getPackageInfo(entryPackage, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        // App not installed
                    }
                    if (packageInfo != null) {
                        continue; // Skip apps that are already installed
                    }
                }
                if (moreData.getTag() == 1) {
                    re1List.add(moreData);
                } else {
                    noreList.add(moreData);
                }
            }

        }

        List<MoreData> sortedList = new ArrayList<>();
        sortedList.addAll(re1List);
        sortedList.addAll(re2List);
        sortedList.addAll(noreList);
        // The adapter's items are replaced in full, so an empty input leaves an empty list.
        this.listAdapter.items.clear();
        this.listAdapter.items.addAll(sortedList);
        this.listAdapter.notifyDataSetChanged();
        this.listAdapter.notifyDataSetChanged();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frg_gallery, container, false);
        AppUtils.isTablet(getContext());

        // banner
        bannerView = rootView.findViewById(R.id.banner);


        viewPager = rootView.findViewById(R.id.lib_viewpager);
        // The pager starts with the same single All category that onTabSelected sets again later.
        adapter = new CategoryPagerAdapter(getChildFragmentManager(), getActivity());
        viewPager.setAdapter(adapter);
        AllFactory.Category category = new AllFactory.Category();
        category.setName("All");
        this.adapter.categories.clear();
        this.adapter.categories.add(category);
        this.adapter.notifyDataSetChanged();

        // loading web view (hidden by default)
        webView = rootView.findViewById(R.id.loading_web_view);


        recyclerView = rootView.findViewById(R.id.frg_more_list_choice);
        listAdapter = new TopMoreAdapter(getActivity());
        // In a horizontal grid, the span count of 2 sets the number of rows, so items fill two
        // rows and scroll sideways.
        LinearLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, RecyclerView.HORIZONTAL, false);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        layoutManager.scrollToPosition(0);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        int spacingValue = AppUtils.dpToPx(getActivity(),8);
        recyclerView.addItemDecoration(new SpacingItemDecoration(spacingValue));
        recyclerView.setAdapter(listAdapter);
        listAdapter.listener = new MoreListCallback(this);
        List<MoreData> moreData = MoreDataFactory.create().getDatas();


        Log.i("xay--- ", "xay--- moreData"+moreData.size());
        // When the factory holds nothing, the asset config is read into it and the list is fetched
        // again instead of reusing the empty one.
        if (moreData.isEmpty()) {
            MoreDataFactory.create().readAssetConfig(getContext());
            sortMoreData(MoreDataFactory.create().getDatas());
        }
        else{
            sortMoreData(moreData);

        }

        // The banner layout shows only when the banner mode is 1; the click listener is attached
        // either way.
        boolean showGoogleBanner = AdConfigStore.getInstance().bannerMode == 1;
        if (showGoogleBanner) {
            rootView.findViewById(R.id.banner_layout).setVisibility(View.VISIBLE);
        } else {

            rootView.findViewById(R.id.banner_layout).setVisibility(View.GONE);
        }
        rootView.findViewById(R.id.banner_layout).setOnClickListener(new BannerClickListener(this));

        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (bannerView != null) bannerView.destroy();
        if (adapter != null) {
            adapter = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        OneShotFlags inst = OneShotFlags.getInstance();
        inst.getClass();
        // The pager is refreshed only when the flag check returns true and the adapter still
        // exists.
        if (OneShotFlags.consumeFlag(1)) {
            if (adapter != null) adapter.refresh();
        }
        // Started here and stopped in onStop, so the banner runs only between resume and stop.
        if (bannerView != null) bannerView.start();
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (bannerView != null) bannerView.stop();
    }
}
