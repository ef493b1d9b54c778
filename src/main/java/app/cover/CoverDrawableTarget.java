package app.cover;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * Only failures do anything: they are logged with the URL.
 */
public final class CoverDrawableTarget implements o3.d_2<Drawable> {

    public final Context context;

    public final String url;

    public CoverDrawableTarget(Context context, String url, String name) {
        this.url = url;
        this.context = context;
    }

    @Override
    public void a(Drawable resource) {
    }

    @Override
    public void b(@Nullable y2.r_2 e) {
        CoverLoader.logCoverFailure(e, url);
    }

}
