/*
 * Glide request listener for drawable loads that sees both outcomes but handles neither, so
 * Glide's default behavior still runs.
 */
package app.gallery;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide 图片加载监听器
 */
public final class DrawableLoadListener implements RequestListener<Drawable> {

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide deliver the drawable to the target itself.
        return false;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException errorInfo, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide apply the request's error drawable to the target.
        return false;
    }

}
