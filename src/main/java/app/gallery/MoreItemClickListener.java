/*
 * Opens an install prompt for a tapped MoreData item and, only if the user confirms, forwards the
 * item to the adapter's OnMoreItemClickListener; cancelling does nothing.
 */
package app.gallery;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.callback.Callback;
import app.dialog.AppInstallDialog;
import com.calvofen.jesus.item.MoreData;

import oshinoko.anime.coloring.paint.by.number.R;

/**
 * 列表项点击监听器
 */
public final class MoreItemClickListener implements View.OnClickListener {

    public final MoreAdapter.MoreViewHolder holder;
    public final MoreData item;

    public MoreItemClickListener(MoreAdapter.MoreViewHolder holder, MoreData item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        MoreAdapter adapter = holder.adapter;
        // The cast to FragmentActivity below holds because the MoreAdapter constructor only
        // accepts a FragmentActivity.
        Context context = adapter.activity;
        context.getString(R.string.str_install_tips);
        MoreData item = this.item;

        AppInstallDialog dialog = new AppInstallDialog(
                (FragmentActivity) context,
                item
        );
        dialog.holder = new Callback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                // The listener is read at confirm time, not at click time, so a listener set or
                // cleared while the dialog is open is the one used.
                MoreAdapter.OnMoreItemClickListener itemCallback = adapter.listener;
                if (itemCallback != null) {
                    itemCallback.onItemClick(item);
                }
            }
        };
        dialog.show();
    }
}
