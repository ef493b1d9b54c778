/*
 * Glide request listener that sees both outcomes of a drawable load and acts on neither.
 */
package app.dialog;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class DrawableLoadListener implements RequestListener<Drawable> {
    public DrawableLoadListener() {
    }

    @Override
    public final boolean onResourceReady(Drawable res, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide set the loaded drawable on the target as usual.
        return false;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide show the request's error drawable, which is banner_loading in
        // AppInstallDialog.
        return false;
    }
}
