/*
 * Opens a NativeAdDialog for the tapped item, passing its item id and xtag and using the activity
 * of the holder's adapter.
 */
package app.gallery;

import android.view.View;

import app.dialog.NativeAdDialog;

import com.calvofen.jesus.item.CommonData;

public final class ItemInfoClickListener implements View.OnClickListener {
    public final PaintListAdapter.TrackerViewHolder owner;
    public final CommonData data;

    public ItemInfoClickListener(PaintListAdapter.TrackerViewHolder owner, CommonData data) {
        this.owner = owner;
        this.data = data;
    }

    @Override public final void onClick(View view) {
        NativeAdDialog dialog = new NativeAdDialog(owner.adapter.activity,
                data.getItemId(),
                data.getXtag());
        dialog.show();
    }
}
