/*
 * Handles taps on the gallery banner layout. It builds a banner item, logs a click event and then
 * branches on the item's type to open a dialog, start the PlayArea activity, view a link or show
 * the share dialog. The item is given type 5 just before the switch, so each tap reaches the
 * premium dialog branch, and the other branches serve other type values. Each tap also raises the
 * static click counter that the settings and tab-selection handlers share.
 */
package app.ui;

import android.coloring.tm.monetize.AdRunEnvironment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import config.PlaybackPolicy;

import app.dialog.LoadingDialog;
import app.dialog.NativeAdDialog;
import app.dialog.PremiumDialog;

import app.share.ShareDialog;
import app.share.ShareSelectionListener;

import app.util.AppUtils;

import com.calvofen.jesus.Launcher;
import com.calvofen.jesus.PlayArea;
import com.calvofen.jesus.item.BannerFactory;

public final class BannerClickListener implements View.OnClickListener {
    /**
     * The gallery fragment whose context and activity the branches use to show dialogs or start
     * activities.
     */
    public final MoreGalleryFragment fragment;

    public BannerClickListener(MoreGalleryFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Launcher.clickCount += 1L;
        BannerFactory.BannerItem bannerItem = new BannerFactory.BannerItem();
        bannerItem.setBanner("");
        bannerItem.setType(5);

        // Logged before the switch, so every tap is counted whichever branch runs; the parameter
        // joins a fixed prefix to the banner's value.
        AppUtils.trackEventWithParam("banner_click", "1:" + bannerItem.getBanner());
        switch (bannerItem.getType()) {
            case 1: {
                String itemId = bannerItem.getItemId();
                if (itemId != null) {
                    itemId.equalsIgnoreCase("");
                }
                break;
            }
            case 2: {
                NativeAdDialog nativeAdDialog = new NativeAdDialog(this.fragment.getContext(), bannerItem.getItemId(), bannerItem.getUrl());
                nativeAdDialog.show();
                break;
            }
            case 3: {
                this.fragment.requireContext();
                String itemId = bannerItem.getItemId();
                AppUtils.trackEventWithParam("pic_click", itemId);
                // Ad switching is turned off before leaving for PlayArea, which gets the item id
                // under the itemId extra.
                AdRunEnvironment.setAdSwitchEnable(false);
                Intent intent = new Intent(this.fragment.getContext(), PlayArea.class);
                intent.putExtra("itemId", bannerItem.getItemId());
                this.fragment.requireContext().startActivity(intent);
                break;
            }
            case 4: {
                String url = bannerItem.getUrl();
                Context context = this.fragment.getContext();
                // A detached fragment has no context, so the link is skipped instead of failing.
                if (context == null) {
                    break;
                }
                // Errors from parsing the URL or from finding no app to view it are printed and
                // swallowed, so a bad link does not crash the tap.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 5: {
                PremiumDialog premiumDialog = new PremiumDialog(this.fragment.getActivity());
                premiumDialog.show();
                break;
            }
            case 6: {
                FragmentActivity activity = this.fragment.getActivity();
                DefaultDialogCallback defaultDialogCallback = new DefaultDialogCallback();
                PlaybackPolicy.appShare = true;
                ShareDialog shareDialog = new ShareDialog(activity, true, new ShareSelectionListener(defaultDialogCallback, activity));
                shareDialog.show();
                break;
            }
            case 7: {
                LoadingDialog loadingDialog = new LoadingDialog(this.fragment.getActivity());
                loadingDialog.show();
                break;
            }
        }
    }
}
