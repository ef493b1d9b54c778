/*
 * Grid adapter for MoreData promo items. Each cell is sized and padded from constructor values,
 * shows a rounded image loaded with Glide, and shows a badge when the item's tag is 1. A tap opens
 * an install prompt through MoreItemClickListener. The caller fills items and sets listener, and
 * the listener receives an item only after the user confirms that prompt.
 */
package app.gallery;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import config.PlaybackPolicy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.calvofen.config.RequestClient;
import com.calvofen.jesus.item.MoreData;

import java.util.ArrayList;

import oshinoko.anime.coloring.paint.by.number.R;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class MoreAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    /**
     * itemWidth, itemHeight and padding are pixel values applied to every cell in the
     * MoreViewHolder constructor.
     */
    public final int itemWidth;
    public final int padding;
    public final int itemHeight;
    /**
     * Raw list of MoreData; getItemCount is its size, so an empty list shows no cells, and
     * onBindViewHolder casts each entry to MoreData.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Optional; while null, confirming the install prompt does nothing further.
     */
    public OnMoreItemClickListener listener;

    public MoreAdapter(FragmentActivity activity, int itemWidth, int itemHeight, int padding) {
        this.activity = activity;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.padding = padding;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MoreViewHolder moreHolder = (MoreViewHolder) holder;
        moreHolder.itemView.setTag(this.items.get(position));
        MoreData gridItem = (MoreData) this.items.get(position);

        Log.i("xay--", "xay--- getImage " +gridItem.getImage());

        // Image paths are relative and are joined onto the asset host of the settings.
        String imageUrl = RequestClient.joinPath(new String[]{
                RequestClient.assetBaseUrl,
                gridItem.getImage()
        });
        ImageView imageView = moreHolder.image;
        View view = moreHolder.root;
        // Glide.with(view) ties the request to the view's lifecycle, and into(imageView) replaces
        // any earlier request on the same recycled view.
        RequestBuilder<Drawable> builder = Glide.with(view).load(imageUrl);
        builder.listener(new DrawableLoadListener());
        builder = builder.placeholder(R.drawable.banner_loading);
        builder = builder.error(R.drawable.banner_loading);
        // The radius from PlaybackPolicy.cornerRadius is applied in pixels as a Glide transform.
        RoundedCorners transform = new RoundedCorners(PlaybackPolicy.cornerRadius);
        builder = builder.transform(transform);
        builder.into(imageView);
        // Both branches set visibility because a recycled holder keeps the badge state of the item
        // bound before it.
        if (gridItem.getTag() == 1) {
            moreHolder.tag.setVisibility(View.VISIBLE);
        } else {
            moreHolder.tag.setVisibility(View.GONE);
        }
        // A new listener is set on each bind so a click refers to the item bound most recently.
        view.setOnClickListener(new MoreItemClickListener(moreHolder, gridItem));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the view RecyclerView layout
        // params, which the holder constructor needs to be non-null.
        return new MoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_more_item, parent, false));
    }

    public interface OnMoreItemClickListener {
        void onItemClick(MoreData item);
    }

    public final class MoreViewHolder extends RecyclerView.ViewHolder {

        public final View root;

        public final ImageView image;

        public final TextView tag;

        // Enclosing adapter, for click listeners outside this class
        public final MoreAdapter adapter = MoreAdapter.this;

        public MoreViewHolder(@NonNull View itemView) {
            super(itemView);
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.width = itemWidth;
            params.height = itemHeight;
            itemView.setPadding(padding, padding, padding, padding);
            root = itemView;
            image = itemView.findViewById(R.id.frg_explore_item_image);
            tag = itemView.findViewById(R.id.frg_explore_item_tag);
        }
    }
}
