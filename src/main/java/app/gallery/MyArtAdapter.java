/*
 * Shows the user's saved paintings as square tiles, with inProgress choosing whether the
 * in-progress or the completed list is reloaded. bind draws the cover, status overlays, video and
 * hard badges and the like icon, then routes taps on the cover to itemClickListener. That listener
 * reads the stored record again: if it is gone, the like entry is deleted and an event is posted;
 * a "normal" painting starts PlayArea through startPlay, unless it is video-tagged, not yet
 * watched and the user is not VIP, in which case a reward dialog comes first; any other status
 * opens PreviewDialog. dataChangeListener reloads items from ObjectBox and redraws the whole list.
 */
package app.gallery;

import android.app.Activity;
import android.coloring.tm.monetize.AdRunEnvironment;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.calvofen.jesus.Launcher;
import com.calvofen.jesus.PlayArea;
import com.calvofen.jesus.item.DataResponseEvent;
import com.calvofen.jesus.orm.MyArt;
import com.calvofen.jesus.orm.ObjectBoxUtils;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager;
import app.callback.DeleteCallback;
import config.AdPlacements;
import config.PlaybackPolicy;
import app.cover.CoverLoader;
import app.dialog.WatchRewardAdDialog;
import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.preview.PreviewDialog;
import app.util.AppUtils;
import paint.PaintUtils;
import app.util.PreferenceHelper;

import oshinoko.anime.coloring.paint.by.number.R;

/** Adapter listing the user's saved paintings. */
public final class MyArtAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * Pixel size applied to both the width and the height of each tile.
     */
    public final int itemSize;
    /**
     * Replaced, not mutated, by dataChangeListener.
     */
    public List<MyArt> items = new ArrayList<>();
    public final boolean inProgress;

    // item on list selected listener
    public final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Launcher.clickCount += 1;
            MyArt item = (MyArt) v.getTag();
            // Routing uses the stored status, not the copy kept in the view tag.
            final MyArt stored = ObjectBoxUtils.queryPaintingItem(item.getItemId());
            if (stored == null) {
                ObjectBoxUtils.deletePaintItemLike(item.getItemId());
                // The record no longer exists, so its like entry is removed and a
                // DataResponseEvent with code 3 is posted.
                EventBus.getDefault().post(new DataResponseEvent(3));
            } else if (stored.getStatus().equalsIgnoreCase("normal")) {
                AppUtils.trackEventWithParam("pic_click", stored.getItemId());

                String xtag = item.getXtag();
                if (xtag != null && xtag.contains("video")) {
                    String itemId = stored.getItemId();
                    String viewtimeModel = PreferenceHelper.getString(activity, "sp:watch:video");
                    // A null preference counts as not watched; otherwise the item counts as
                    // watched when its id appears anywhere in the stored string.
                    boolean notWatched = (viewtimeModel == null ? true : !viewtimeModel.contains(itemId));
                    if (notWatched && !AppUtils.isVip(activity)) {
                        AppUtils.trackEventWithParam("pic_video_click", AdPlacements.rewardPlacement);
                        String rewardItemId = stored.getItemId();
                        String flag = stored.getFlag();
                        try {
                            WatchRewardAdDialog dialog = new WatchRewardAdDialog(activity, "");
                            // Playback then continues from RewardVideoAction, which calls
                            // startPlay with fromVideo true.
                            dialog.callback = new RewardVideoAction(MyArtAdapter.this, rewardItemId, flag);
                            dialog.show();
                            // Returning here keeps the startPlay below from running before the
                            // reward flow ends; if the dialog throws, nothing plays.
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                }
                startPlay(MyArtAdapter.this, stored.getItemId(), stored.getFlag(), false);
            } else {
                // Statuses other than "normal" open a preview; the boolean is true for
                // "completed", and dataChangeListener lets a deletion there reload this list.
                new PreviewDialog(MyArtAdapter.this.activity, stored.getItemId(), stored.getStatus().equalsIgnoreCase("completed"), MyArtAdapter.this.dataChangeListener).show();
            }
        }
    };

    public final DeleteCallback dataChangeListener = new DeleteCallback() {
        @Override
        public void onDeleted() {
            // The list is cleared and then replaced with a fresh query result chosen by
            // inProgress, followed by a full redraw.
            items.clear();
            if (inProgress) {
                items = ObjectBoxUtils.getInProgressList();
            } else {
                items = ObjectBoxUtils.getCompletedList();
            }
            MyArtAdapter.this.notifyDataSetChanged();
        }
    };

    public MyArtAdapter(FragmentActivity activity, int itemSize, boolean inProgress) {
        this.activity = activity;
        this.inProgress = inProgress;
        this.itemSize = itemSize;
    }

    /**
     * Static so reward callbacks holding only the adapter can start playback; it checks the
     * play-placement interstitial, turns the ad switch off and launches PlayArea for result 1111.
     * src is "src_ad_video" when fromVideo is true and "src_normal" otherwise.
     */
    public static void startPlay(MyArtAdapter adapter, String itemId, String gFlag,
            boolean fromVideo) {
        AdManager.shouldShowInterstitial(adapter.activity, AdPlacements.playPlacement);
        AdRunEnvironment.setAdSwitchEnable(false);
        Intent intent = new Intent(adapter.activity, PlayArea.class);
        intent.putExtra("src", fromVideo ? "src_ad_video" : "src_normal");
        intent.putExtra("g_flag", gFlag);
        intent.putExtra("K_FROM_THEMES", false);
        intent.putExtra("itemId", itemId);
        adapter.activity.startActivityForResult(intent, 1111);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ((MyArtViewHolder) holder).bind(items.get(i));
    }

    @NonNull @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.mine_view_universal_list_item, parent, false);
        return new MyArtViewHolder(view);
    }

    @Override
    public final long getItemId(int i) {
        // The position serves as the id.
        return i;
    }

    public final class MyArtViewHolder extends RecyclerView.ViewHolder {
        public final View root;
        public final ImageView coverImage;
        public final ImageView adIcon;
        public final ImageView completedIcon;
        public final ImageView likeButton;
        public final ConstraintLayout progressLayout;
        public final TextView hardTag;
        public final TextView progressText;

        public MyArtViewHolder(@NonNull View itemView) {
            super(itemView);
            // Forces a square tile; the inflate call in onCreateViewHolder passes the parent, so
            // layout params exist here.
            itemView.getLayoutParams().height = itemView.getLayoutParams().width = itemSize;
            root = itemView;
            progressLayout = itemView.findViewById(R.id.paint_item_progress);
            completedIcon = itemView.findViewById(R.id.paint_item_progress_completed);
            hardTag = itemView.findViewById(R.id.frg_explore_item_hard);
            adIcon = itemView.findViewById(R.id.frg_explore_item_ad);
            coverImage = itemView.findViewById(R.id.frg_explore_item_image);
            progressText = itemView.findViewById(R.id.paint_item_progress_text);
            likeButton = itemView.findViewById(R.id.paint_item_like);
            // The generic tag view is hidden for every tile in this list.
            itemView.findViewById(R.id.frg_explore_item_tag).setVisibility(View.GONE);
        }

        void bind(@NonNull MyArt item) {
            String itemId = item.getItemId();
            boolean isNormal = item.getStatus().equalsIgnoreCase("normal");
            // Painted items ("normal" and "loaded_data" excluded) load their thumbnail file with
            // memory and disk caching off, so each bind reads the current file; a load failure
            // shows the placeholder.
            if (!isNormal && !item.getStatus().equalsIgnoreCase("loaded_data")) {
                String coverUrl = PaintUtils.getThumbnailPath(activity, item.getItemId());
                RequestBuilder<Drawable> request = Glide.with(itemView).load(coverUrl).skipMemoryCache(true);
                RequestBuilder<Drawable> transformed = request.diskCacheStrategy(DiskCacheStrategy.NONE).transform(new RoundedCorners( PlaybackPolicy.cornerRadius));
                RequestBuilder<Drawable> finalRequest = transformed.error(R.drawable.ic_cover_placeholder);

                finalRequest.into(coverImage);
            } else {
                Uri coverUri = Uri.parse("file:///android_asset/items/" + itemId + "/cover.jpg");
                coverUri.getPath();
                CoverLoader.loadCover(activity, coverImage, coverUri, coverImage);
            }
            // Both are reset first because holders are recycled; the branches below turn on only
            // what the status needs.
            adIcon.setVisibility(View.GONE);
            progressLayout.setVisibility(View.GONE);
            if (item.getStatus().equalsIgnoreCase("normal") || item.getStatus().equalsIgnoreCase("loaded_data")) {
                progressText.setVisibility(View.GONE);
                completedIcon.setVisibility(View.GONE);
            } else if (item.getStatus().equalsIgnoreCase("completed")) {
                progressText.setVisibility(View.GONE);
                completedIcon.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.VISIBLE);
            } else {
                progressLayout.setVisibility(View.VISIBLE);
                progressText.setVisibility(View.VISIBLE);
                completedIcon.setVisibility(View.GONE);
                progressText.setBackgroundResource(android.R.color.transparent);
                int percent = item.getPercent();
                if (percent > 0) {
                    progressText.setText(item.getPercent() + "%");
                } else {
                    progressText.setText("");
                }
            }

            // Uses the same watched and VIP test as the click path, so the ad badge marks exactly
            // the tiles that would open the reward dialog.
            String xtag = item.getXtag();
            if (xtag != null) {
                if (xtag.contains("video")) {
                    String viewtimeModel = PreferenceHelper.getString(MyArtAdapter.this.activity, "sp:watch:video");
                    boolean notWatched = (viewtimeModel == null ? true : !viewtimeModel.contains(itemId));
                    if (notWatched && !AppUtils.isVip(activity)) {
                        adIcon.setVisibility(View.VISIBLE);
                    } else {
                        adIcon.setVisibility(View.GONE);
                    }
                } else {
                    adIcon.setVisibility(View.GONE);
                }

                if (xtag.contains("hard")) {
                    hardTag.setVisibility(View.VISIBLE);
                } else {
                    hardTag.setVisibility(View.GONE);
                }
            } else {
                adIcon.setVisibility(View.GONE);
                hardTag.setVisibility(View.GONE);
            }

            // The tag is how itemClickListener finds the tapped item.
            coverImage.setTag(item);
            coverImage.setOnClickListener(itemClickListener);
            // The icon reflects the item's isLike value as loaded in items, not a fresh query.
            if (item.isLike()) {
                likeButton.setImageResource(R.drawable.xm_icon_like);
            } else {
                likeButton.setImageResource(R.drawable.xm_icon_dislike);
            }
            likeButton.setOnClickListener(new FavoriteClickListener(this, item, itemId, xtag));
        }
    }
}
