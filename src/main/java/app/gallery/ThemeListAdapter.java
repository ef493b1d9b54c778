/*
 * Grid adapter for theme entries. Each cell has a fixed width and is taller by a fixed dimension,
 * showing the theme id as its name and a cover fetched by CoverLoader. Taps go through
 * ThemeClickListener, and nothing happens unless listener is set to a ThemeItemCallback.
 */
package app.gallery;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.cover.CoverLoader;
import com.calvofen.config.RequestClient;
import com.calvofen.jesus.item.Themes;

import java.util.ArrayList;

import oshinoko.anime.coloring.paint.by.number.R;

public final class ThemeListAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    /**
     * Null by default; while null, taps on theme cells do nothing.
     */
    public ThemeListener listener;
    public final int itemWidth;
    /**
     * Raw list whose entries are cast to Themes when bound; its size is the item count.
     */
    public final ArrayList items = new ArrayList();

    public ThemeListAdapter(FragmentActivity activity, int itemWidth) {
        this.activity = activity;
        this.itemWidth = itemWidth;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so an id identifies a slot rather than a theme.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ThemeViewHolder themeHolder = (ThemeViewHolder) holder;
        themeHolder.itemView.setTag(this.items.get(position));
        Themes theme = (Themes) this.items.get(position);
        themeHolder.name.setText(theme.getId());
        // The cover URL joins themesBaseUrl, the theme id and cover.jpg as path segments, and
        // CoverLoader also gets the id alongside the URL.
        CoverLoader.loadCoverFromUrl(
                themeHolder.adapter.activity,
                themeHolder.root,
                theme.getId(),
                RequestClient.joinPath(new String[]{
                        RequestClient.themesBaseUrl,
                        theme.getId(),
                        "cover.jpg"
                }),
                themeHolder.image
        );
        themeHolder.root.setOnClickListener(new ThemeClickListener(themeHolder, theme));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but not attaching supplies layout params, which the holder
        // constructor then resizes.
        return new ThemeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_themes_list_item, parent, false));
    }

    public interface ThemeListener {
    }

    public final class ThemeViewHolder extends RecyclerView.ViewHolder {
        public final View root;
        public final ImageView image;
        public final TextView name;

        // Enclosing adapter, for click listeners outside this class
        public final ThemeListAdapter adapter = ThemeListAdapter.this;

        public ThemeViewHolder(@NonNull View itemView) {
            super(itemView);

            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.width = itemWidth;
            // Height is the width plus the margin_padding_dip30 dimension in pixels: for itemWidth
            // 300 and a dimension of 90 px the cell is 300 wide and 390 tall.
            params.height = itemWidth + activity.getResources().getDimensionPixelSize(R.dimen.margin_padding_dip30);

            root = itemView;
            image = itemView.findViewById(R.id.frg_explore_item_image);
            name = itemView.findViewById(R.id.name);
        }
    }
}
