/*
 * Handles taps on the action button of NativeAdDialog. It schedules a DelayedAction on the dialog
 * for two seconds later, opens the tracking link taken from the dialog's info in its WebView, and
 * logs a click event tagged with the dialog's source.
 */
package app.dialog;

import android.os.Handler;
import android.view.View;

import app.tasks.DelayedAction;
import app.util.AppUtils;

public final class AdClickListener implements View.OnClickListener {
    public final NativeAdDialog dialog;

    public AdClickListener(NativeAdDialog nativeAdDialog) {
        this.dialog = nativeAdDialog;
    }

    @Override
    public final void onClick(View view) {
        try {
            (new Handler()).postDelayed(new DelayedAction(dialog, 4), 2000L);
            // The pipe is escaped because split takes a regex. "a|b" gives domain "a" and path
            // "b". A string with no pipe gives one part, so nothing is opened or logged.
            var linkAddresses = dialog.info.split("\\|");
            if (linkAddresses.length < 2) {
                return;
            }
            var domain = linkAddresses[0];
            var path = linkAddresses[1];
            AppUtils.openTrackingLink(dialog.hostContext, dialog.webView, domain, path);
            AppUtils.trackEventWithParam("track_link_click", dialog.source);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
