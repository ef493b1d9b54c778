package app.cover;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * Success is ignored. Failures are logged with the URL.
 */
public final class BannerTarget implements o3.d_2<Bitmap> {

    public final String url;

    public final Context context;

    public BannerTarget(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    @Override
    public void a(Bitmap resource) {

    }

    @Override
    public void b(@Nullable y2.r_2 e) {
        // 记录失败日志
        CoverLoader.logCoverFailure(e, url);
    }

}
