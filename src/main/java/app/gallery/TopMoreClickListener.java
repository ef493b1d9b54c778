/*
 * Handles a tap on a "more" tile by showing an AppInstallDialog for that entry. Cancel does
 * nothing. Confirm requires the adapter's listener: when it is set, the listener is cast to
 * MoreListCallback, the tap is logged and a tracking link opens in that fragment's web view using
 * the entry's package name and link. The shared click counter rises once for the tap and twice
 * more on a confirm with a listener, so tap plus confirm adds 3.
 */
package app.gallery;

import android.coloring.tm.monetize.AdRunEnvironment;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calvofen.jesus.Launcher;
import com.calvofen.jesus.item.MoreData;

import analytics.EventTracker;
import app.callback.Callback;
import app.dialog.AppInstallDialog;
import app.ui.MoreGalleryFragment;
import app.ui.MoreListCallback;
import app.util.AppUtils;

import oshinoko.anime.coloring.paint.by.number.R;

public final class TopMoreClickListener implements View.OnClickListener {
    public final TopMoreAdapter.MoreViewHolder holder;
    public final MoreData data;

    public TopMoreClickListener(TopMoreAdapter.MoreViewHolder holder, MoreData data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Launcher.clickCount += 1;

        Context context = holder.adapter.activity;
        context.getString(R.string.str_install_tips);
        // The cast holds because TopMoreAdapter's constructor takes a FragmentActivity.
        AppInstallDialog dialog = new AppInstallDialog((FragmentActivity) context, data);
        dialog.holder = new Callback() {
            public void onCancel() {

            }

            public void onConfirm() {
                Launcher.clickCount += 1;

                TopMoreAdapter.MoreItemListener listener = holder.adapter.listener;
                // With no listener, confirm only bumps the counter.
                if (listener != null) {
                    MoreData data = TopMoreClickListener.this.data;
                    // A listener of another type would make this cast throw ClassCastException.
                    MoreListCallback callback = (MoreListCallback) listener;
                    Launcher.clickCount += 1;
                    // The ad switch is enabled before the link opens. startPlay in
                    // MyArtAdapter turns it off.
                    AdRunEnvironment.setAdSwitchEnable(true);
                    EventTracker.instance.logEvent("more_banner_click", data.getName());
                    MoreGalleryFragment fragment = callback.fragment;
                    // Uses the activity and webView of the fragment held by the callback.
                    AppUtils.openTrackingLink(fragment.getActivity(), fragment.webView, data.getPackageName(), data.getLink());
                }
            }
        };
        dialog.show();
    }
}
