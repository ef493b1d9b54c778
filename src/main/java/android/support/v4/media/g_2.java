/*
 * Handles the option-carrying overloads of subscription events and routes them to the f_2 methods
 * instead of the plain d_2 ones.
 */
package android.support.v4.media;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.NonNull;

import java.util.List;

public final class g_2<T extends f_2> extends e_2<T> {

    public g_2(MediaBrowserCompat.i_2.a_2 callback) {
        super(callback);
    }

    @Override
    public final void onChildrenLoaded(@NonNull String parentId, List<MediaBrowser.MediaItem> children, @NonNull Bundle options) {
        // The options bundle goes to MediaSessionCompat.a before the callback runs; the overloads
        // without options are still handled by e_2.
        MediaSessionCompat.a(options);
        callback.onItemsLoaded(children);
    }

    @Override
    public final void onError(@NonNull String parentId, @NonNull Bundle options) {
        MediaSessionCompat.a(options);
        callback.onOptionsError();
    }
}
