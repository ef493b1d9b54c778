/*
 * Drawable counterpart of the banner listener: each failed cover load is reported with the stored
 * url via CoverLoader.logCoverFailure, and both callbacks return false so Glide still applies the
 * result or its error handling.
 */
package app.cover;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class CoverLoadListener implements RequestListener<Drawable> {

    public final Context context;

    public final String url;

    public CoverLoadListener(Context context, String url, String name) {
        this.url = url;
        this.context = context;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false leaves displaying the drawable to Glide's target.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        CoverLoader.logCoverFailure(e, url);
        // False lets Glide show the request's error drawable after the failure is logged.
        return false;
    }

}
