/*
 * Opens a themes dialog for the tapped theme, but only when the adapter has a listener; it logs a
 * theme_click event with the theme id, then builds a DismissableDialog on the callback fragment's
 * activity.
 */
package app.gallery;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calvofen.jesus.item.Themes;

import analytics.EventTracker;
import app.ui.DismissableDialog;
import app.ui.ThemeItemCallback;
import org.greenrobot.eventbus.EventBus;

import oshinoko.anime.coloring.paint.by.number.R;

/**
 * 列表项点击监听器
 */
public final class ThemeClickListener implements View.OnClickListener {

    public final Themes theme;
    public final ThemeListAdapter.ThemeViewHolder holder;

    public ThemeClickListener(ThemeListAdapter.ThemeViewHolder holder, Themes theme) {
        this.holder = holder;
        this.theme = theme;
    }

    @Override
    public final void onClick(View v) {
        ThemeListAdapter.ThemeListener itemCallback = holder.adapter.listener;
        if (itemCallback != null) {
            // Any ThemeListener set on the adapter must be a ThemeItemCallback, or this cast
            // throws ClassCastException.
            ThemeItemCallback callback = (ThemeItemCallback) itemCallback;
            EventTracker.instance.logEvent("theme_click", theme.getId());

            FragmentActivity activity = callback.fragment.getActivity();
            final DismissableDialog dialog = new DismissableDialog(activity);
            dialog.activity = activity;
            dialog.theme = theme;
            dialog.setContentView(R.layout.dialog_themes);
            // EventBus.register throws unless DismissableDialog declares at least one subscriber
            // method; registering before show lets the dialog receive events while it is visible.
            EventBus.getDefault().register(dialog);
            dialog.show();
        }
    }
}
