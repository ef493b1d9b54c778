/*
 * Holds the asset manager of the view that hosts a Lottie drawable, along with two empty font maps
 * and the .ttf extension. When the callback is not a View, a warning is logged and the asset
 * manager stays null.
 */
package asset.cache;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.model.MutablePair;
import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;

public final class FontAssetCache {
    public final MutablePair<String> tempPair = new MutablePair<>();
    public final AssetManager assets;
    public final HashMap fontFamilies = new HashMap();
    public final HashMap fontNames = new HashMap();
    public final String fileExtension = ".ttf";

    public FontAssetCache(Drawable.Callback callback) {
        if (callback instanceof View) {
            this.assets = ((View) callback).getContext().getAssets();
        } else {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.assets = null;
        }
    }
}
