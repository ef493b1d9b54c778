/*
 * Shows a non-cancelable dialog that promotes one MoreData item: its name as text and a rounded
 * image that Glide loads from a URL built from that name. The bottom layout is bound through
 * ClickBinder to a QuitClickListener with code 9, and the close icon is bound to
 * AppInstallCloseListener. dismiss drops the layoutBottom and holder references before the window
 * closes.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.calvofen.config.RequestClient;
import com.calvofen.jesus.item.MoreData;

import dispatch.QuitClickListener;
import app.ui.ClickBinder;
import app.callback.Callback;
import config.PlaybackPolicy;

import oshinoko.anime.coloring.paint.by.number.R;

public final class AppInstallDialog extends Dialog {
    public final MoreData item;
    public Callback holder;
    public LinearLayout layoutBottom;
    public ImageView closeButton;

    public AppInstallDialog(FragmentActivity context, MoreData item) {
        super(context, R.style.pop_dialog_screen);
        this.item = item;
    }

    @Override
    public void dismiss() {
        // These fields are cleared before super.dismiss(), so anything that runs during the
        // dismissal already sees them as null.
        layoutBottom = null;
        holder = null;
        super.dismiss();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_app_install);
        // Neither the back key nor a touch outside closes it; only the wired controls do.
        setCancelable(false);
        MoreData moreData = this.item;

        // Lookup and image-load errors are printed and swallowed, so onCreate still goes on to
        // bind the click listeners below.
        try {
            layoutBottom = findViewById(R.id.layout_bottom);

            closeButton = findViewById(R.id.iv_close);
            TextView tvName = findViewById(R.id.name);
            tvName.setText(moreData.getName());

            // The URL is looked up by the item's name, the same string shown in tvName.
            String imageUrl = RequestClient.getImageUrl(moreData.getName());
            // A listener is attached, but it ignores both success and failure.
            // The same banner_loading drawable serves as both placeholder and error image. Corners
            // are rounded by PlaybackPolicy.cornerRadius.
            Glide.with(findViewById(com.youth.banner.R.id.icon)).load(imageUrl)
                    .listener(new DrawableLoadListener())
                    .placeholder(R.drawable.banner_loading)
                    .error(R.drawable.banner_loading)
                    .transform(new RoundedCorners(PlaybackPolicy.cornerRadius))
                    .into((ImageView) findViewById(com.youth.banner.R.id.icon));

        } catch (Exception e) {
            e.printStackTrace();
        }
        //Click event
        new ClickBinder().bind(layoutBottom, new QuitClickListener(this, 9));
        // A tap on close counts a click and dismisses the dialog.
        closeButton.setOnClickListener(new AppInstallCloseListener(this));
    }
}
