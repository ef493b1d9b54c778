/*
 * Loads cover images into ImageViews with Glide and reports failed loads as analytics events. Both
 * loaders build the same request: memory and automatic disk caching, fit-center scaling, a loading
 * placeholder, rounded corners sized by PlaybackPolicy.cornerRadius and an error drawable. They
 * differ only in the model, a Uri or a url string, and in the listener attached. Failure reporting
 * goes through logCoverFailure, which both listener classes in this package also call, so every
 * cover failure lands in the same cover_failed event with a url and the Glide message.
 */
package app.cover;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;
import config.PlaybackPolicy;

public final class CoverLoader {


    /**
     * Reports a cover_failed event with the given url. A JSON error is only printed.
     */
    public static void logCoverFailure(final GlideException e, String url) {
        try {
            JSONObject params = new JSONObject();
            params.put("url", url);
            params.put("msg", e.getMessage());
            AppUtils.trackEventWithParam("cover_failed", params.toString());
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

    }

    /**
     * Glide.with(parent) ties the request to the lifecycle of the Activity or Fragment holding
     * parent, so the load stops with that host.
     */
    public static void loadCover(final Context context, View parent, final Uri uri, ImageView view) {
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .fitCenter();

        // The model is the Uri itself, set on a Drawable request of this view's RequestManager.
        RequestBuilder<Drawable> builder = Glide.with(parent).load(uri).apply(requestOptions);

        builder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Only the Uri's path is reported, so its scheme, authority and query do not
                // appear in the event.
                logCoverFailure(e, uri.getPath());
                return false;
            }
        });

        // The placeholder shows while loading; after the listener logs a failure and returns
        // false, Glide swaps in the error drawable.
        builder
                .placeholder(ContextCompat.getDrawable(context, oshinoko.anime.coloring.paint.by.number.R.drawable.loading_anim))
                .transform(new RoundedCorners(PlaybackPolicy.cornerRadius))
                .error(oshinoko.anime.coloring.paint.by.number.R.drawable.ad_bg_meitu_white)
                .into(view);
    }

    /**
     * Same request as loadCover but with a url string as model; failures are logged through
     * CoverLoadListener with the full url instead of a Uri path.
     */
    public static void loadCoverFromUrl(final Context context, View parent, final String name, final String url, ImageView view) {
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .fitCenter();

        RequestBuilder<Drawable> builder = Glide.with(parent)
                .load(url).apply(requestOptions);

        builder.listener(new CoverLoadListener(context, url, name));

        builder
                .placeholder(ContextCompat.getDrawable(context, oshinoko.anime.coloring.paint.by.number.R.drawable.loading_anim))
                .transform(new RoundedCorners(PlaybackPolicy.cornerRadius))
                .error(oshinoko.anime.coloring.paint.by.number.R.drawable.ad_bg_meitu_white)
                .into(view);
    }
}
