package app.cover;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

public final class CoverLoader {


    /**
     * Reports a cover_failed event with the given name under "url". A JSON error is only printed.
     */
    public static void logCoverFailure(final y2.r_2 e, String name) {
        try {
            JSONObject params = new JSONObject();
            params.put("url", name);
            params.put("msg", e.getMessage());
            AppUtils.trackEventWithParam("cover_failed", params.toString());
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

    }

    /**
     * Failures are logged with the Uri's path only, not the full Uri.
     */
    public static void loadCover(final Context context, View activity, final Uri uri, ImageView view) {
        o3.e_2 requestOptions = new o3.e_2()
                .q(false)
                .e(y2.k_2.a)
                .m(f3.j_2.a, new f3.p_2(), true);

        RequestManager requestManager = Glide.with(activity);
        // The model is set directly on a builder made from this RequestManager.
        RequestBuilder<Drawable> request = new RequestBuilder<>(requestManager.b, requestManager, Drawable.class, requestManager.c);
        request.H = uri;
        request.J = true;
        RequestBuilder<Drawable> builder = request.a(requestOptions);

        builder.v(new o3.d_2<Drawable>() {
            @Override
            public void a(Drawable resource) {

            }

            @Override
            public void b(@Nullable y2.r_2 e) {
                logCoverFailure(e, uri.getPath());
            }
        });

        builder
                .k(z.a_2.getDrawable(context, oshinoko.anime.coloring.paint.by.number.R.drawable.loading_anim))
                .t(new f3.w_2(a4.c_2.c), true)
                .f(oshinoko.anime.coloring.paint.by.number.R.drawable.ad_bg_meitu_white)
                .into(view);
    }

    /**
     * Uses the same options as loadCover, but loads from a URL string. Failures are logged with
     * url, not name.
     */
    public static void loadCoverFromUrl(final Context context, View activity, final String name, final String url, ImageView view) {
        o3.e_2 requestOptions = new o3.e_2()
                .q(false)
                .e(y2.k_2.a)
                .m(f3.j_2.a, new f3.p_2(), true);

        RequestBuilder<Drawable> builder = Glide.with(activity)
                .load(url).a(requestOptions);

        builder.v(new CoverDrawableTarget(context, url, name));

        builder
                .k(z.a_2.getDrawable(context, oshinoko.anime.coloring.paint.by.number.R.drawable.loading_anim))
                .t(new f3.w_2(a4.c_2.c), true)
                .f(oshinoko.anime.coloring.paint.by.number.R.drawable.ad_bg_meitu_white)
                .into(view);
    }
}
