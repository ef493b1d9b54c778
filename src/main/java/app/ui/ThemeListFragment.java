/*
 * Shows the grid for one tab: index 0 lists the first category's items, and any other index lists
 * themes sorted by tag. Both adapters are built for every tab, but only the one for the tab's
 * index is attached. refreshData reloads both adapters whenever a GalleryFavoritesChangeEvent
 * arrives. The fragment stays registered on the default EventBus from onCreateView until
 * onDestroy, and purchase events received there can mark the user as VIP.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import config.PlaybackPolicy;

import app.gallery.PaintListAdapter;
import app.gallery.SpacingItemDecoration;
import app.gallery.ThemeListAdapter;

import app.util.AppUtils;

import com.android.billingclient.api.Purchase;
import com.calvofen.jesus.item.AllFactory;
import com.calvofen.jesus.item.GalleryFavoritesChangeEvent;
import com.calvofen.jesus.item.PurchaseEntity;
import com.calvofen.jesus.item.PurchaseItem;
import com.calvofen.jesus.item.Themes;
import com.calvofen.jesus.item.ThemesFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import oshinoko.anime.coloring.paint.by.number.R;

public class ThemeListFragment extends LazyLoadFragment {
    public RecyclerView recyclerView;
    public ThemeListAdapter themeAdapter; // for Theme tab
    public PaintListAdapter categoryAdapter; // for Category tab
    public int itemWidth;
    /**
     * Read from the extra_index argument; 0 selects the category grid.
     */
    public int tabIndex;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_universal_list, container, false);
        // Paired with the unregister in onDestroy; both subscribers below run on the main thread.
        EventBus.getDefault().register(this);

        recyclerView = view.findViewById(R.id.frg_lib_recyclerview);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), PlaybackPolicy.spanCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null);

        // Arguments are required; without them getArguments returns null and this call fails.
        tabIndex = getArguments().getInt("extra_index");
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int padding = AppUtils.dpToPx(getContext(), 6f);
        int margin = AppUtils.dpToPx(getContext(), 10f);
        // The width left for each item after the padding and one margin per column. With a
        // 1080-pixel screen, padding 18, margin 30 and 3 spans: (1080 - 18 - 90) / 3 = 324 pixels.
        itemWidth = (screenWidth - padding - margin * PlaybackPolicy.spanCount) / PlaybackPolicy.spanCount;
        recyclerView.addItemDecoration(new SpacingItemDecoration(AppUtils.dpToPx(getContext(),5)));

        categoryAdapter = new PaintListAdapter(getActivity(), itemWidth);
        categoryAdapter.setHasStableIds(true);

        themeAdapter = new ThemeListAdapter(getActivity(), itemWidth);
        themeAdapter.setHasStableIds(true);

        if (tabIndex == 0) {
            // The category tab turns off the adapter's bonus flag; when there are no categories,
            // setItems is skipped.
            categoryAdapter.bonusEnabled = false;
            List<AllFactory.Category> categories = AllFactory.create().getCategories();
            if (!categories.isEmpty()) {
                AllFactory.Category category = categories.get(0);
                categoryAdapter.setItems(category.getDatas());
            }
            recyclerView.setAdapter(categoryAdapter);
        } else {
            List<Themes> themesList = ThemesFactory.create().getThemes();
            themeAdapter.items.clear();
            themeAdapter.items.addAll(filterThemes(themesList));
            themeAdapter.notifyDataSetChanged();
            themeAdapter.listener = new ThemeItemCallback(this);
            recyclerView.setAdapter(themeAdapter);
        }

        return view;
    }

    /**
     * Orders themes as tag 1, tag 2, then the rest, keeping input order within each group and
     * dropping this app's own package; installed state is not checked. For example, X (tag 0), Y
     * (tag 1) and Z (tag 2) give Y, Z, X. A null or empty list gives an empty list.
     */
    public final ArrayList filterThemes(List themesList) {
        ArrayList<Themes> sortedList = new ArrayList<>();
        if (themesList != null && !themesList.isEmpty()) {
            String packageName = getContext().getPackageName();
            List<Themes> re2List = new ArrayList<>();
            List<Themes> re1List = new ArrayList<>();
            List<Themes> noreList = new ArrayList<>();

            for (Themes theme : (List<Themes>) themesList) {
                if (packageName.equals(theme.getPackageName())) {
                    continue;
                }
                if (theme.getTag() == 2) {
                    re2List.add(theme);
                } else if (theme.getTag() == 1) {
                    re1List.add(theme);
                } else {
                    noreList.add(theme);
                }
            }

            sortedList.addAll(re1List);
            sortedList.addAll(re2List);
            sortedList.addAll(noreList);
        }
        return sortedList;
    }

    /**
     * Reloads both adapters from the factories whatever this tab is. categoryAdapter keeps its old
     * items when there are no categories, and the themes are refiltered in full.
     */
    public final void refreshData() {
        if (categoryAdapter != null) {
            List<AllFactory.Category> categories = AllFactory.create().getCategories();
            if (!categories.isEmpty()) {
                AllFactory.Category category = categories.get(0);
                categoryAdapter.setItems(category.getDatas());
            }
            categoryAdapter.notifyDataSetChanged();
        }
        if (themeAdapter != null) {
            List<Themes> themesList = ThemesFactory.create().getThemes();
            themeAdapter.items.clear();
            themeAdapter.items.addAll(filterThemes(themesList));
            themeAdapter.notifyDataSetChanged();
            themeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFavoritesChangeEvent(GalleryFavoritesChangeEvent event) {
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPurchaseResponse(PurchaseEntity purchaseEntity) {
        if (purchaseEntity == null) return;
        int code = purchaseEntity.getCode();
        // Code 4 carries a PurchaseItem; only the first product id is read, so the purchase must
        // list at least one.
        if (code == 4) {
            PurchaseItem item = (PurchaseItem) purchaseEntity.getParams();
            Purchase purchase = item.getPurchase();
            String productId = purchase.getSkus().get(0);
            // VIP is granted only when the item state is 0, the purchase state is 1 and the
            // product is vip; the category grid is then redrawn.
            if (item.getState() == 0 && purchase.getPurchaseState() == 1 && productId.equals("vip")) {
                AppUtils.setVip(getContext());
                RecyclerView.Adapter adapter = categoryAdapter;
                if (adapter != null) adapter.notifyDataSetChanged();
            }
        } else if (code == 5) {
            if (AppUtils.isVip(getContext())) return;
            AppUtils.setVip(getContext());
        }
    }
}
