/*
 * Keeps a Lottie drawable's image assets by key, along with the image folder and the host view's
 * context; without a host View, the context is null and an empty map replaces the given one.
 */
package asset.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public final class ImageAssetCache {
    public static final Object bitmapLock = new Object();
    public final Context context;
    public final String imageFolder;
    public final Map<String, LottieImageAsset> imageAssets;

    public ImageAssetCache(Drawable.Callback callback, String folder, HashMap assets) {
        // Adds a trailing slash when it is missing: images becomes images/, images/ stays as it
        // is, and an empty or null folder is kept as given.
        this.imageFolder = (TextUtils.isEmpty(folder) || folder.charAt(folder.length() - 1) == '/') ? folder : folder + '/';
        if (callback instanceof View) {
            this.context = ((View) callback).getContext();
            this.imageAssets = assets;
            return;
        }
        Logger.warning("LottieDrawable must be inside of a view for images to work.");
        this.imageAssets = new HashMap();
        this.context = null;
    }

    public final void putBitmap(String key, @Nullable Bitmap bitmap) {
        // The lock is static, so bitmap writes from every instance are serialized; the key must
        // already be in the map.
        synchronized (bitmapLock) {
            this.imageAssets.get(key).setBitmap(bitmap);
        }
    }
}
