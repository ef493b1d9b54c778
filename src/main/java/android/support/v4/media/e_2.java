/*
 * Adapts platform MediaBrowser subscription events to a d_2 callback. It forwards the children
 * list and drops the parent id, so the receiver sees only the list or a bare error.
 */
package android.support.v4.media;

import android.media.browse.MediaBrowser;

import androidx.annotation.NonNull;

import java.util.List;

public class e_2<T extends d_2> extends MediaBrowser.SubscriptionCallback {
    public final T callback;

    public e_2(MediaBrowserCompat.i_2.a_2 callback) {
        this.callback = (T) callback;
    }

    @Override
    public final void onChildrenLoaded(@NonNull String parentId, List<MediaBrowser.MediaItem> children) {
        callback.onChildrenLoaded(children);
    }

    @Override
    public final void onError(@NonNull String id) {
        callback.onError();
    }
}
