package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvofen.jesus.item.DataResponseEvent;
import com.calvofen.jesus.item.MineTabFavoritesChangeEvent;
import com.calvofen.jesus.orm.ObjectBoxUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.gallery.MyArtAdapter;
import app.gallery.GridSpacingItemDecoration;
import app.util.AppUtils;
import config.PlaybackPolicy;

import oshinoko.anime.coloring.paint.by.number.R;

/**
 * One list of my art, by the "index" argument: 0 in progress, 1 completed, 2 favourites. It
 * reloads from the store when shown again, when the my-art tab selects it, when a like changes and
 * when a painting vanished.
 */
public class PaintingListFragment extends LazyLoadFragment {
    public int index;
    public MyArtAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life, not the view's. adapter may therefore still be
        // null when events arrive, hence the checks below.
        EventBus.getDefault().register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.view_universal_list, container, false);
        // A missing "index" reads as 0, the in-progress list.
        index = getArguments().getInt("index");
        int spacing = AppUtils.dpToPx(getContext(), 5f);
        // Each tile is the column width less twice the spacing. For example, 1080 px, span 3 and
        // 15 px spacing give 360 − 30 = 330 px.
        int itemSize = getResources().getDisplayMetrics().widthPixels / PlaybackPolicy.spanCount - 2 * spacing;
        adapter = new MyArtAdapter(getActivity(), itemSize, index == 0);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), PlaybackPolicy.spanCount));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spacing, PlaybackPolicy.spanCount));
        recyclerView.setAdapter(adapter);
        reload();
        return recyclerView;
    }

    public final void reload() {
        // Any index other than 0 or 1 shows favourites.
        adapter.items = index == 0 ? ObjectBoxUtils.getInProgressList()
                : index == 1 ? ObjectBoxUtils.getCompletedList() : ObjectBoxUtils.getUserLike();
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Also reloads on return, so paintings changed in another screen show up.
        reload();
    }

    @Override
    public final void onTabSelected(int cmd) {
        // Before the view exists adapter is null, and a selection then is ignored.
        if (adapter != null) reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFavoritesChanged(MineTabFavoritesChangeEvent event) {
        if (adapter != null) reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataResponse(DataResponseEvent event) {
        // Only cmd 3 matters here; other config loads do not touch this list.
        if (event.getCmd() == 3 && adapter != null) reload();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
