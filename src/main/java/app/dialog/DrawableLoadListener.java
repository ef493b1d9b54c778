package app.dialog;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import app.image.listener.ImageLoadListener;
import app.image.error.LoadError;

/**
 * Image-load listener that accepts the loaded drawable or a load error. It reacts to neither.
 */
public final class DrawableLoadListener implements ImageLoadListener<Drawable> {
    public DrawableLoadListener() {
    }

    @Override
    public final void onResourceReady(Object res) {
        // The resource is cast to Drawable, and the result is not used.
        Drawable drawable = (Drawable) res;
    }

    @Override
    public final void onLoadFailed(@Nullable LoadError error) {
    }
}
