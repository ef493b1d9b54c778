package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvofen.jesus.item.MoreData;
import com.calvofen.jesus.item.MoreDataFactory;

import app.gallery.MoreAdapter;
import app.util.AppUtils;

import oshinoko.anime.coloring.paint.by.number.R;

/**
 * The "more" tab: a two-column grid of the other apps from the more list (the bundled one until
 * the remote one has loaded), this app left out. Confirming a tile opens the app or its link.
 */
public class MoreTabFragment extends LazyLoadFragment implements MoreAdapter.OnMoreItemClickListener {
    public View rootView;
    public WebView webView;
    public MoreAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_more, container, false);
        return rootView;
    }

    @Override
    public final void onLazyInit() {
        webView = rootView.findViewById(R.id.loading_web_view);
        RecyclerView recyclerView = rootView.findViewById(R.id.frg_lib_recyclerview);
        // Two columns of half the screen width, each tile half as tall as wide: a 1080 px screen
        // gives 540 by 270.
        int itemWidth = getResources().getDisplayMetrics().widthPixels / 2;
        adapter = new MoreAdapter(getActivity(), itemWidth, itemWidth / 2, AppUtils.dpToPx(getContext(), 6f));
        adapter.listener = this;
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);
    }

    /** Refills the grid each time the tab shows, so a list loaded meanwhile appears. */
    @Override
    public final void onVisibleChanged(boolean visible) {
        // Hidden tabs are not refilled.
        if (!visible) return;
        MoreDataFactory factory = MoreDataFactory.create();
        // An empty factory means the remote list has not loaded; the bundled assets fill it
        // meanwhile.
        if (factory.getDatas().isEmpty()) factory.readAssetConfig(getContext());
        // Cleared first so repeated visits do not duplicate tiles.
        adapter.items.clear();
        for (MoreData data : factory.getDatas()) {
            // Drops the entry whose package is this app itself.
            if (!getContext().getPackageName().equals(data.getPackageName())) adapter.items.add(data);
        }
        // adapter is used unchecked here, so onLazyInit must have run before the first visible
        // call.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemClick(MoreData item) {
        AppUtils.openTrackingLink(getActivity(), webView, item.getPackageName(), item.getLink());
    }
}
