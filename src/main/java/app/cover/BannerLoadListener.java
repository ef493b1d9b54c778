/*
 * Glide listener for Bitmap loads that reports each failed load, tagged with the url given at
 * construction, through CoverLoader.logCoverFailure, and leaves successful loads to Glide.
 */
package app.cover;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class BannerLoadListener implements RequestListener<Bitmap> {

    public final String url;

    public final Context context;

    public BannerLoadListener(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide go on and set the bitmap on the target itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // 记录失败日志
        CoverLoader.logCoverFailure(e, url);
        // False keeps Glide's own failure handling, so the target still gets its error drawable.
        return false;
    }

}
