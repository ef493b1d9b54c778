package app.gallery;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import engine.LoadError;
import request.ImageLoadListener;

/**
 * Glide 图片加载监听器
 */
public final class DrawableLoadListener implements ImageLoadListener<Drawable> {

    /**
     * The loaded drawable is ignored, and Glide still puts it into the target view.
     */
    @Override
    public final void onResourceReady(Object obj) {
        Drawable resource = (Drawable) obj;
    }

    /**
     * Failures are ignored here; the error drawable set on the request covers them.
     */
    @Override
    public final void onLoadFailed(@Nullable LoadError errorInfo) {
    }

}
