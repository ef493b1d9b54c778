/*
 * Lists "more" entries as tiles showing a rounded cover, a badge and a name, with a
 * TopMoreClickListener on each tile. items is a raw list whose elements must be MoreData, since
 * binding casts them. listener is set from outside; the click path casts it to MoreListCallback
 * before use.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.calvofen.config.RequestClient;
import com.calvofen.jesus.item.MoreData;

import java.util.ArrayList;

import config.PlaybackPolicy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import oshinoko.anime.coloring.paint.by.number.R;

public final class TopMoreAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * Raw list; onBindViewHolder casts each element to MoreData.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Stays null until assigned, and TopMoreClickListener then skips its confirm action.
     */
    public MoreItemListener listener;

    public TopMoreAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MoreViewHolder holder = (MoreViewHolder) viewHolder;
        View view = holder.itemView;
        ArrayList items = this.items;
        // The tile's tag carries the MoreData object for this position.
        view.setTag(items.get(position));
        MoreData data = (MoreData) items.get(position);
        // The logged getImage value is not used to load the cover.
        Log.i("xay--", "xay--- getImage " + data.getImage());
        // The cover URL is built from the entry's name.
        String coverUrl = RequestClient.getImageUrl(data.getName());
        RequestManager requestManager = Glide.with(holder.root);
        RequestBuilder<Drawable> request = requestManager.load(coverUrl);
        // ImageLoadCallback returns false, so Glide still shows the placeholder and error drawable
        // on its own.
        request.listener(new ImageLoadCallback());
        request.placeholder(R.drawable.xm_share_default_bg).error(R.drawable.xm_share_default_bg).transform(new RoundedCorners(PlaybackPolicy.cornerRadius)).into(holder.coverImage);
        // Only a tag value of 1 shows the badge; every other value hides it, which also clears it
        // on recycled views.
        if (data.getTag() == 1) {
            holder.tagView.setVisibility(View.VISIBLE);
        } else {
            holder.tagView.setVisibility(View.GONE);
        }
        holder.nameView.setText(data.getName());
        // A new listener is made on each bind, capturing this holder and item.
        holder.root.setOnClickListener(new TopMoreClickListener(holder, data));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new MoreViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_gallery_top_more_item, viewGroup, false));
    }

    /**
     * Empty marker type; TopMoreClickListener casts it to MoreListCallback before use.
     */
    public interface MoreItemListener {
    }

    /**
     * Holds the views of one tile; its adapter reference lets TopMoreClickListener reach the
     * activity and listener.
     */
    public final class MoreViewHolder extends RecyclerView.ViewHolder {
        // the adapter this holder belongs to
        final TopMoreAdapter adapter = TopMoreAdapter.this;
        public final View root;

        public final ImageView coverImage;
        public final TextView tagView;
        public final TextView nameView;

        public MoreViewHolder(@NonNull View view) {
            super(view);
            this.root = view;

            this.coverImage = view.findViewById(R.id.frg_explore_item_image);
            this.tagView = view.findViewById(R.id.frg_explore_item_tag);
            this.nameView = view.findViewById(R.id.name);
        }
    }
}
