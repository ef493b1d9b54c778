/*
 * Promotional dialog showing a banner, three bullet lines and an action button for the item named
 * by source. source selects where the banner is fetched from, and info carries the domain and path
 * that AdClickListener opens when the action button is tapped. CloseClickListener closes the
 * dialog, and a DialogTimerTask is posted two seconds after creation.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.calvofen.config.RequestClient;

import app.handlers.DialogTimerTask;
import app.cover.BannerLoadListener;

import oshinoko.anime.coloring.paint.by.number.R;

public final class NativeAdDialog extends BaseDialog {
    public final Context hostContext;
    /**
     * Middle segment of the banner URL and the parameter of the link click event.
     */
    public final String source;
    /**
     * Expected as "domain|path". AdClickListener does nothing with the link when splitting yields
     * fewer than two parts.
     */
    public final String info;
    public WebView webView;
    public CardView actionButton;

    public NativeAdDialog(Context hostContext, String source, String info) {
        super(hostContext);
        this.info = info;
        this.source = source;
        this.hostContext = hostContext;
    }

    /**
     * Prefixes a string resource with a dash. A resource reading "Free" becomes "- Free".
     */
    public final String bulletText(int textId) {
        return "- " + hostContext.getString(textId);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_native);
        // The dialog is not cancelable, so back presses and outside taps do not close it; the
        // close button does.
        setCancelable(false);
        var closeButton = findViewById(R.id.dialog_native_close);
        webView = findViewById(R.id.loading_web_view);
        actionButton = findViewById(R.id.action_button);
        ((TextView) findViewById(R.id.btn_label)).setText(R.string.coloring_now);
        (new Handler()).postDelayed(new DialogTimerTask(this, 2), 2000L);
        closeButton.setOnClickListener(new CloseClickListener(this));
        actionButton.setOnClickListener(new AdClickListener(this));
        var bannerImage = (ImageView) findViewById(R.id.dialog_native_banner);
        // Joins baseUrl, source and banner.png through RequestClient.buildUrl. The same URL goes
        // to BannerLoadListener and to the load call.
        String[] urlSegments = {RequestClient.baseUrl, source, "banner.png"};
        var bannerImageUrl = RequestClient.buildUrl(urlSegments);
        // Bitmap request for the banner, showing the loading drawable until it arrives
        var glideRequestManager = Glide.with(bannerImage);
        glideRequestManager.getClass();

        var requestBuilder =
                glideRequestManager.asBitmap()
                        .error(R.drawable.banner_loading)
                        .placeholder(R.drawable.banner_loading);
        // The loading drawable is also the error image, so a failed download leaves it in place.
        requestBuilder.listener(new BannerLoadListener(bannerImageUrl, hostContext)).load(bannerImageUrl).into(bannerImage);
        var desc1 = (TextView) findViewById(R.id.desc1);
        var desc2 = (TextView) findViewById(R.id.desc2);
        var desc3 = (TextView) findViewById(R.id.desc3);
        desc1.setText(bulletText(R.string.more_pics));
        desc2.setText(bulletText(R.string.more_feature));
        desc3.setText(bulletText(R.string.coloring_free));
    }
}
