/*
 * Shows a grid of paintings, each cell a square of itemSize pixels, and routes taps into the
 * painting screen. setItems fills items, optionally dropping pictures already completed in the
 * local store. onBindViewHolder reads each item's stored record to choose the cover: a saved
 * thumbnail with a progress overlay for started work, a bundled asset or a remote cover otherwise,
 * or a tracker URL for tag 3 items. A tap on the image checks that record again and either opens
 * PlayArea through startPlay, first gating video-tagged pictures behind a reward dialog, or shows
 * a PreviewDialog for work in progress or completed.
 */
package app.gallery;

import android.app.Activity;
import android.coloring.tm.monetize.AdRunEnvironment;
import android.content.Intent;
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
import com.calvofen.config.RequestClient;
import com.calvofen.jesus.Launcher;
import com.calvofen.jesus.PlayArea;
import com.calvofen.jesus.item.BannerFactory;
import com.calvofen.jesus.item.CommonData;
import com.calvofen.jesus.orm.MyArt;
import com.calvofen.jesus.orm.ObjectBoxUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager;
import app.callback.DeleteCallback;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import paint.PaintUtils;
import app.cover.CoverLoader;
import app.dialog.WatchRewardAdDialog;
import oshinoko.anime.coloring.paint.by.number.R;
import config.AdPlacements;
import app.preview.PreviewDialog;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.util.AppUtils;
import app.util.PreferenceHelper;

public final class PaintListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * When true, every cell shows the unlock icon and startPlay adds the bonus extra.
     */
    public boolean bonusEnabled = false;
    /**
     * Selects the theme base URL in loadCover and is passed to PlayArea as K_FROM_THEMES.
     */
    public boolean fromThemes = false;
    public final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            long currentTime = System.currentTimeMillis();
            // ignore taps that come within a second of the previous one
            if (currentTime - AppUtils.lastShown < 1000) {
                return;
            }
            // lastShown is static, so the one-second guard is shared with any other code that
            // reads or writes it.
            AppUtils.lastShown = currentTime;
            Launcher.clickCount += 1;
            // Only holder.image gets this listener, and bind sets its tag to the item's
            // CommonData.
            CommonData item = (CommonData) view.getTag();
            final String itemId = item.getItemId();
            final String flag = item.getFlag();
            // The status drives the branch: no record or normal opens at once, loaded_data may
            // discard old files first, inprogress and completed show a preview, and any other
            // status does nothing.
            MyArt art = ObjectBoxUtils.queryPaintingItem(itemId);
            if (art == null || art.getStatus().equalsIgnoreCase("normal")) {
                AppUtils.trackEventWithParam("pic_click", itemId);
                String xtag = item.getXtag();
                // A picture whose xtag contains video needs a reward unless its id already appears
                // in the sp:watch:video string or the user is VIP.
                if (xtag != null && xtag.contains("video")) {
                    String history = PreferenceHelper.getString(activity, "sp:watch:video");
                    if ((history == null || !history.contains(itemId)) && !AppUtils.isVip(activity)) {
                        AppUtils.trackEventWithParam("pic_video_click", AdPlacements.unlockRewardPlacement);
                        try {
                            // The tap ends here; PlayArea opens only later, from the reward flow
                            // the dialog's callback starts.
                            WatchRewardAdDialog dialog = new WatchRewardAdDialog(activity, "");
                            dialog.callback = new RewardAdCallback(PaintListAdapter.this, itemId, flag);
                            dialog.show();
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                }
                startPlay(PaintListAdapter.this, itemId, flag, false);
                return;
            }
            if (art.getStatus().equalsIgnoreCase("loaded_data")) {
                AppUtils.trackEventWithParam("pic_click", itemId);
                // The condition below needs a non-completed status, a non-empty pic_version found
                // inside the update pic-version string, and the current version name found inside
                // a non-empty update app-version string.
                MyArt stored = ObjectBoxUtils.queryPaintingItem(itemId);
                // drop the saved work when both the app and the picture were updated
                if (stored != null && !stored.getStatus().equalsIgnoreCase("completed") && stored.getPic_version() != null && !stored.getPic_version().equalsIgnoreCase("") && BannerFactory.create().getUpdateAppVersion() != null && !BannerFactory.create().getUpdateAppVersion().equalsIgnoreCase("") && BannerFactory.create().getUpdateAppVersion().contains(AppUtils.getVersionName(activity)) && BannerFactory.create().getUpdatePicVersion().contains(stored.getPic_version())) {
                    AppUtils.deleteProjectFiles(activity, art.getItemId());
                }
                // The picture opens in both cases; only the deletion is conditional.
                startPlay(PaintListAdapter.this, art.getItemId(), flag, false);
                return;
            }
            // The preview gets false for inprogress and true for completed; refreshListener lets
            // it trigger a full redraw of this list.
            if (art.getStatus().equalsIgnoreCase("inprogress")) {
                new PreviewDialog(activity, art.getItemId(), false, refreshListener).show();
            } else if (art.getStatus().equalsIgnoreCase("completed")) {
                new PreviewDialog(activity, art.getItemId(), true, refreshListener).show();
            }
        }
    };
    /**
     * Holds CommonData entries; filled only by setItems.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Side length in pixels that both holder types apply to their cell's width and height.
     */
    public final int itemSize;
    /**
     * Passed to every PreviewDialog; onDeleted simply redraws the whole list.
     */
    public final DeleteCallback refreshListener;

    public PaintListAdapter(FragmentActivity activity, int itemSize) {
        this.refreshListener = new DeleteCallback() {
            @Override
            public final void onDeleted() {
                PaintListAdapter.this.notifyDataSetChanged();
            }
        };
        this.activity = activity;
        this.itemSize = itemSize;
    }

    /**
     * Shows the enter-play ad, turns the ad switch off, and opens PlayArea with request code 1111
     * so the hosting activity receives the result. isAd picks the src extra: src_ad_video after an
     * ad, src_normal otherwise.
     */
    public static void startPlay(PaintListAdapter adapter, String itemId, String flag, boolean isAd) {
        AdManager.showAd(adapter.activity, AdPlacements.playEnterPlacement);
        AdRunEnvironment.setAdSwitchEnable(false);
        Intent intent = new Intent(adapter.activity, PlayArea.class);
        intent.putExtra("src", isAd ? "src_ad_video" : "src_normal");
        intent.putExtra("g_flag", flag);
        // The bonus extra is added only when bonusEnabled is true; otherwise it is absent.
        if (adapter.bonusEnabled) {
            intent.putExtra("bonus", true);
        }
        intent.putExtra("K_FROM_THEMES", adapter.fromThemes);
        intent.putExtra("itemId", itemId);
        adapter.activity.startActivityForResult(intent, 1111);
    }

    /**
     * Replaces the list but does not notify the adapter; the caller has to do that.
     */
    public final void setItems(List<CommonData> list) {
        this.items.clear();
        // With the hide preference off every item is kept; with it on, each item costs one store
        // query and completed pictures are left out, so three items with one completed keep two.
        if (!PreferenceHelper.getBoolean(this.activity, "p_hide_colored_open", false)) {
            this.items.addAll(list);
            return;
        }
        for (CommonData data : list) {
            MyArt art = ObjectBoxUtils.queryPaintingItem(data.getItemId());
            if (art == null || !art.getStatus().equalsIgnoreCase("completed")) {
                this.items.add(data);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids are positions, so an id changes whenever the list is refiltered or reordered.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // tag 3 items use the tracker layout
        if (((CommonData) this.items.get(position)).getTag() == 3) {
            return 0;
        }
        // All other tags, including 1 and 2, use the universal layout.
        return 1;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Any view type other than 1 is the tracker cell: its cover comes from
        // trackerBaseUrl/itemId/cover.jpg and the whole cell takes the click.
        if (getItemViewType(position) != 1) {
            TrackerViewHolder holder = (TrackerViewHolder) viewHolder;
            // The cover view is looked up on every bind rather than in the holder's constructor.
            holder.cover = holder.root.findViewById(R.id.uni_list_img);
            CommonData data = (CommonData) this.items.get(position);
            String coverUrl = RequestClient.joinPath(new String[]{RequestClient.trackerBaseUrl, data.getItemId(), "cover.jpg"});
            CoverLoader.loadCoverFromUrl(this.activity, holder.root, data.getItemId(), coverUrl, holder.cover);
            holder.root.setOnClickListener(new ItemInfoClickListener(holder, data));
            return;
        }
        UniversalViewHolder holder = (UniversalViewHolder) viewHolder;
        CommonData data = (CommonData) this.items.get(position);
        String itemId = data.getItemId();
        String xtag = data.getXtag();
        // Badges are reset first because holders are recycled; the steps below turn on only what
        // this item needs.
        holder.progressLayout.setVisibility(View.GONE);
        holder.progressCompletedIcon.setVisibility(View.GONE);
        holder.adIcon.setVisibility(View.GONE);
        holder.hardText.setVisibility(View.GONE);
        // Null when the picture has no stored record; later steps treat null as not started and
        // unliked.
        MyArt art = ObjectBoxUtils.queryPaintingItem(itemId);
        if (data.getTag() != 3) {
            // With no local thumbnail, no record, or a normal status, the cover comes from assets
            // when src is 1 or from the server otherwise. Only a thumbnail plus a started or
            // completed record shows the thumbnail with the progress overlay.
            String absPath = PaintUtils.getThumbnailPath(this.activity, itemId);
            if (!new File(absPath).exists()) {
                if (data.getSrc() == 1) {
                    holder.loadLocalCover(itemId);
                } else {
                    holder.loadCover(itemId);
                }
            } else if (art == null) {
                if (data.getSrc() == 1) {
                    holder.loadLocalCover(itemId);
                } else {
                    holder.loadCover(itemId);
                }
            } else if (!art.getStatus().equalsIgnoreCase("normal")) {
                // completed shows the check icon; any other non-normal status, such as inprogress
                // or loaded_data, shows the percent text.
                boolean completed = art.getStatus().equalsIgnoreCase("completed");
                TextView textView = holder.progressText;
                if (completed) {
                    holder.adIcon.setVisibility(View.GONE);
                    holder.progressLayout.setVisibility(View.VISIBLE);
                    holder.loadGlideCover(absPath);
                    holder.progressCompletedIcon.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.GONE);
                } else {
                    holder.adIcon.setVisibility(View.GONE);
                    holder.progressLayout.setVisibility(View.VISIBLE);
                    holder.loadGlideCover(absPath);
                    holder.progressCompletedIcon.setVisibility(View.GONE);
                    textView.setVisibility(View.VISIBLE);
                    // The percent text shows only when the percent is above zero.
                    if (art.getPercent() > 0) {
                        // Percent 42 shows 42%, while 0 leaves empty text inside the visible
                        // overlay.
                        textView.setText(art.getPercent() + "%");
                    } else {
                        textView.setText("");
                    }
                }
            } else if (data.getSrc() == 1) {
                holder.loadLocalCover(itemId);
            } else {
                holder.loadCover(itemId);
            }
        } else {
            String coverUrl = RequestClient.joinPath(new String[]{RequestClient.coverBaseUrl, itemId});
            CoverLoader.loadCoverFromUrl(this.activity, holder.root, itemId, coverUrl, holder.image);
        }
        String msg = data.getMsg();
        TextView nameView = holder.nameText;
        // The name label is hidden only for a null msg; an empty msg still shows an empty label.
        if (msg != null) {
            nameView.setVisibility(View.VISIBLE);
            nameView.setText(data.getMsg());
        } else {
            nameView.setVisibility(View.GONE);
        }
        // itemClickListener reads this tag to know which item was tapped.
        holder.image.setTag(data);
        holder.unlockIcon.setVisibility(this.bonusEnabled ? View.VISIBLE : View.GONE);
        int tag = data.getTag();
        TextView tagView = holder.tagText;
        // Tag 1 gets a red badge and tag 2 an orange one; any other tag hides it.
        if (tag == 1) {
            tagView.setVisibility(View.VISIBLE);
            tagView.setBackgroundResource(R.drawable.bg_corner6_red);
        } else if (tag != 2) {
            tagView.setVisibility(View.GONE);
        } else {
            tagView.setVisibility(View.VISIBLE);
            tagView.setBackgroundResource(R.drawable.bg_corner6_orange);
        }
        // The ad icon uses the same history and VIP test as the click handler's video gate.
        if (xtag != null) {
            if (xtag.contains("video")) {
                String history = PreferenceHelper.getString(this.activity, "sp:watch:video");
                if ((history == null || !history.contains(itemId)) && !AppUtils.isVip(this.activity)) {
                    holder.adIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.adIcon.setVisibility(View.GONE);
                }
            } else {
                holder.adIcon.setVisibility(View.GONE);
            }
            // hard and video are separate substring checks on xtag, so both badges can show at
            // once.
            if (xtag.contains("hard")) {
                holder.hardText.setVisibility(View.VISIBLE);
            } else {
                holder.hardText.setVisibility(View.GONE);
            }
        } else {
            holder.adIcon.setVisibility(View.GONE);
            holder.hardText.setVisibility(View.GONE);
        }
        holder.image.setOnClickListener(this.itemClickListener);
        ImageView likeButton = holder.likeButton;
        // A missing record counts as unliked.
        if (art != null) {
            if (art.isLike()) {
                likeButton.setImageResource(R.drawable.btn_paint_like_enable);
            } else {
                likeButton.setImageResource(R.drawable.btn_paint_like_disable);
            }
        } else {
            likeButton.setImageResource(R.drawable.btn_paint_like_disable);
        }
        // Gets the record as read during this bind, which may be null.
        likeButton.setOnClickListener(new GalleryFavoriteClickListener(holder, art, itemId, xtag));
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 gets the universal layout; any other type gets the tracker layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_universal_list_item, parent, false);
            return new UniversalViewHolder(view);
        }
        return new TrackerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_list_item_tracker, parent, false));
    }

    public final class TrackerViewHolder extends RecyclerView.ViewHolder {
        public final PaintListAdapter adapter = PaintListAdapter.this;
        public ImageView cover;
        public final View root;

        public TrackerViewHolder(@NonNull View view) {
            super(view);
            this.root = view;
            // The layout params produced by inflating against the parent are overwritten to make
            // the cell square.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = PaintListAdapter.this.itemSize;
            layoutParams.height = PaintListAdapter.this.itemSize;
        }
    }

    public final class UniversalViewHolder extends RecyclerView.ViewHolder {
        public final ImageView adIcon;
        public final TextView hardText;
        public final ImageView image;
        public final ImageView likeButton;
        public final TextView nameText;
        public final ConstraintLayout progressLayout;
        public final TextView progressText;
        public final View root;
        public final ImageView unlockIcon;
        public final TextView tagText;
        public final ImageView progressCompletedIcon;

        public UniversalViewHolder(@NonNull View view) {
            super(view);
            this.root = view;
            // Same squaring as the tracker holder, so both cell kinds line up in the grid.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = PaintListAdapter.this.itemSize;
            layoutParams.height = PaintListAdapter.this.itemSize;
            this.image = view.findViewById(R.id.frg_explore_item_image);
            this.unlockIcon = view.findViewById(R.id.frg_explore_item_unlock);
            this.progressLayout = view.findViewById(R.id.paint_item_progress);
            this.progressCompletedIcon = view.findViewById(R.id.paint_item_progress_completed);
            this.adIcon = view.findViewById(R.id.frg_explore_item_ad);
            this.hardText = view.findViewById(R.id.frg_explore_item_hard);
            this.tagText = view.findViewById(R.id.frg_explore_item_tag);
            this.progressText = view.findViewById(R.id.paint_item_progress_text);
            this.nameText = view.findViewById(R.id.name);
            this.likeButton = view.findViewById(R.id.paint_item_like);
        }

        /**
         * The URL is base/items/itemId/cover.jpg, with the theme base when fromThemes is set and
         * the cover base otherwise; item 17 gives a path ending in items/17/cover.jpg.
         */
        public final void loadCover(String itemId) {
            String coverUrl;
            if (PaintListAdapter.this.fromThemes) {
                coverUrl = RequestClient.joinPath(new String[]{RequestClient.themeBaseUrl, "items", itemId, "cover.jpg"});
            } else {
                coverUrl = RequestClient.joinPath(new String[]{RequestClient.coverBaseUrl, "items", itemId, "cover.jpg"});
            }
            CoverLoader.loadCoverFromUrl(PaintListAdapter.this.activity, root, itemId, coverUrl, image);
        }

        /**
         * Reads the thumbnail with memory and disk caching off, so a thumbnail rewritten at the
         * same path is decoded fresh, and rounds its corners by 15 pixels.
         */
        public final void loadGlideCover(final String imagePath) {
            Glide.with(root).load(imagePath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).transform(new RoundedCorners(15)).into(image);
        }

        public final void loadLocalCover(String itemId) {
            CoverLoader.loadCover(PaintListAdapter.this.activity, root, Uri.parse("file:///android_asset/items/" + itemId + "/cover.jpg"), image);
        }
    }
}
