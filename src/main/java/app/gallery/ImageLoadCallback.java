package app.gallery;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import app.image.engine.LoadError;
import app.image.listener.ImageLoadListener;

/**
 * Load listener whose callbacks do nothing; both success and failure of the image load are
 * ignored.
 */
public final class ImageLoadCallback implements ImageLoadListener<Drawable> {

    @Override
    public final void onReady(@Nullable Drawable drawable) {
    }

    @Override
    public final void onFailed(@Nullable LoadError error) {
    }
}
