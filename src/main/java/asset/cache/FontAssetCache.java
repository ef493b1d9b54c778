package asset.cache;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import j2.i_2;

import java.util.HashMap;

import q2.c_2;

public final class FontAssetCache {
    public final i_2<String> fontCache = new i_2<>();
    public final AssetManager assets;
    public final HashMap fontFamilies = new HashMap();
    public final HashMap fontNames = new HashMap();
    public final String fileExtension = ".ttf";

    public FontAssetCache(Drawable.Callback callback) {
        if (callback instanceof View) {
            this.assets = ((View) callback).getContext().getAssets();
        } else {
            c_2.b("LottieDrawable must be inside of a view for images to work.");
            this.assets = null;
        }
    }
}
