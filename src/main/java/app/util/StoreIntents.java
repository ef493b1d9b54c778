/*
 * Builds a VIEW intent for a link made from cat and id, with a percent-encoded referrer query that
 * names this app.
 */
package app.util;

import android.content.Intent;
import android.net.Uri;

import com.calvofen.jesus.GameApp;

import oshinoko.anime.coloring.paint.by.number.R;

public final class StoreIntents {
    public static Intent buildShareIntent(String cat, String id) {
        String link = cat + "?id=" + id;
        StringBuilder sb = new StringBuilder(link).append("&referrer=utm_source%3D");
        sb.append(GameApp.instance.getString(R.string.app_name));
        sb.append("%26utm_medium%3Dthemes%26utm_term%3Dclick");
        link = sb.toString();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // These flags open the target in a fresh task each time and keep the launched activity out
        // of the history stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        return intent;
    }
}
