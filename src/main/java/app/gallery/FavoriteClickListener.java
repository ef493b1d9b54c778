/*
 * Toggles a painting's favorite state when the like button is tapped. It picks the new state from
 * the captured art, swaps the button icon and stores the state through ObjectBoxUtils under
 * paintingId and xtag. It then posts two change events on the default EventBus so the Mine tab and
 * the gallery can refresh their favorites.
 */
package app.gallery;

import android.view.View;

import com.calvofen.jesus.Launcher;
import com.calvofen.jesus.item.GalleryFavoritesChangeEvent;
import com.calvofen.jesus.item.MineTabFavoritesChangeEvent;
import com.calvofen.jesus.orm.MyArt;
import com.calvofen.jesus.orm.ObjectBoxUtils;

import org.greenrobot.eventbus.EventBus;

import oshinoko.anime.coloring.paint.by.number.R;

/**
 * 收藏按钮点击监听器
 */
public final class FavoriteClickListener implements View.OnClickListener {

    public final MyArtAdapter.MyArtViewHolder holder;
    /**
     * May be null; a null art is treated as not yet liked, so a tap marks the painting as liked.
     */
    public final MyArt art;
    public final String paintingId;
    public final String xtag;

    public FavoriteClickListener(MyArtAdapter.MyArtViewHolder holder, MyArt art, String paintingId, String xtag) {
        this.holder = holder;
        this.art = art;
        this.paintingId = paintingId;
        this.xtag = xtag;
    }

    @Override
    public final void onClick(View v) {
        Launcher.clickCount++;
        if (art != null) {
            // The current state comes from art as captured at construction; this listener never
            // changes art itself.
            if (art.isLike()) {
                holder.likeButton.setImageResource(R.drawable.ic_float_like_false);
                ObjectBoxUtils.updatePaintingItem(false, paintingId, xtag);
            } else {
                holder.likeButton.setImageResource(R.drawable.ic_float_like_true);
                ObjectBoxUtils.updatePaintingItem(true, paintingId, xtag);
            }
        } else {
            holder.likeButton.setImageResource(R.drawable.ic_float_like_true);
            ObjectBoxUtils.updatePaintingItem(true, paintingId, xtag);
        }
        EventBus.getDefault().post(new MineTabFavoritesChangeEvent());
        EventBus.getDefault().post(new GalleryFavoritesChangeEvent());
    }
}
