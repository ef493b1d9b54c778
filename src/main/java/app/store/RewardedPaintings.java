package app.store;

import android.content.Context;

import app.util.PreferenceHelper;

/** Paintings unlocked by a reward video: their ids, in the "sp:watch:video" preference the lists read. */
public final class RewardedPaintings {
    /**
     * Appends the id and a "|" separator. A missing preference starts from nothing. A repeated id
     * is appended again.
     */
    public static void add(Context context, String itemId) {
        String watched = PreferenceHelper.getString(context, "sp:watch:video");
        PreferenceHelper.putString(context, "sp:watch:video", (watched == null ? "" : watched) + itemId + "|");
    }
}
