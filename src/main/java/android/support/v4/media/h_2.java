/*
 * Stateless static wrappers, each making one platform or widget call, for a permission check,
 * RenderScript, WebMessage, playback defaults, network policy, text layout and popup transitions,
 * plus an empty noOp.
 */
package android.support.v4.media;

import android.content.Context;
import android.media.PlaybackParams;
import android.renderscript.RenderScript;
import android.security.NetworkSecurityPolicy;
import android.text.StaticLayout;
import android.webkit.WebMessage;

import com.yandex.div.core.util.SafePopupWindow;

public final class h_2 {

    public static int checkMediaImagesPermission(Context context) {
        // Returns a grant or deny code for the given context; no prompt is shown.
        return context.checkSelfPermission("android.permission.READ_MEDIA_IMAGES");
    }

    public static RenderScript createMultiContext(Context ctx, RenderScript.ContextType type, int haloSize) {
        // Flags are fixed at 0, and haloSize is passed as the fourth argument of
        // createMultiContext.
        return RenderScript.createMultiContext(ctx, type, 0, haloSize);
    }

    public static WebMessage createWebMessage(String data) {
        return new WebMessage(data);
    }

    public static void noOp() {
    }

    public static void allowPlaybackDefaults(PlaybackParams params) {
        params.allowDefaults();
    }

    public static void checkCleartextTraffic(NetworkSecurityPolicy policy) {
        // The boolean result is discarded, so this only performs the query.
        policy.isCleartextTrafficPermitted();
    }

    public static void setBuilderMaxLines(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }

    public static void clearEnterTransition(SafePopupWindow window) {
        // Passing null removes any enter transition set earlier.
        window.setEnterTransition(null);
    }
}
