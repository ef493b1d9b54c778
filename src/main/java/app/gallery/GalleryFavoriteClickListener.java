/*
 * Toggles the like state of one painting when its heart is tapped. The stored ObjectBox record
 * decides the new state: with no record or an unliked record it likes, and with a liked record it
 * unlikes. The icon is updated, the record is written, and a MineTabFavoritesChangeEvent is posted
 * so other screens can refresh their favourites.
 */
package app.gallery;

import android.view.View;

import com.calvofen.jesus.Launcher;
import com.calvofen.jesus.item.MineTabFavoritesChangeEvent;
import com.calvofen.jesus.orm.MyArt;
import com.calvofen.jesus.orm.ObjectBoxUtils;

import org.greenrobot.eventbus.EventBus;

import oshinoko.anime.coloring.paint.by.number.R;

public final class GalleryFavoriteClickListener implements View.OnClickListener {
    public final PaintListAdapter.UniversalViewHolder holder;
    public final MyArt art;
    public final String itemId;
    public final String xtag;

    public GalleryFavoriteClickListener(PaintListAdapter.UniversalViewHolder holder, MyArt art, String itemId, String xtag) {
        this.holder = holder;
        this.art = art;
        this.itemId = itemId;
        this.xtag = xtag;
    }

    @Override
    public final void onClick(View view) {
        // Counts the tap in the shared click counter before anything else.
        Launcher.clickCount += 1;
        // The decision reads the database again by itemId instead of trusting the art passed in,
        // so repeated taps alternate correctly.
        MyArt stored = ObjectBoxUtils.queryPaintingItem(itemId);
        if (stored == null) {
            holder.likeButton.setImageResource(R.drawable.xm_icon_like);
            ObjectBoxUtils.updatePaintingItem(true, itemId,xtag);
        } else if (stored.isLike()) {
            holder.likeButton.setImageResource(R.drawable.xm_icon_dislike);
            ObjectBoxUtils.updatePaintingItem(false, itemId,xtag);
        } else {
            holder.likeButton.setImageResource(R.drawable.xm_icon_like);
            ObjectBoxUtils.updatePaintingItem( true, itemId,xtag);
        }
        // Posted after every branch, including the first like of an item with no record.
        EventBus.getDefault().post(new MineTabFavoritesChangeEvent());
    }
}
