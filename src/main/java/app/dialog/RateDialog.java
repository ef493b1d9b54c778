package app.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.os.Bundle;

import app.util.PreferenceHelper;
import app.util.StoreIntents;
import oshinoko.anime.coloring.paint.by.number.R;

/** Asks for a rating; "rate" records it (p_is_rated_us, sp:rate:us) and opens the app's store page. */
public final class RateDialog extends BaseDialog {
    public final Activity activity;

    public RateDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rate);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.action_button).setOnClickListener(v -> {
            // Both flags are written before the store opens, so the user counts as rated even when
            // no app can take the link.
            PreferenceHelper.putBoolean(activity, "p_is_rated_us", true);
            PreferenceHelper.putString(activity, "sp:rate:us", "rated");
            dismiss();
            try {
                // If no app handles market links, the exception is only printed and the dialog
                // stays closed.
                activity.startActivity(StoreIntents.buildShareIntent("market://details", activity.getPackageName()));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        });
    }
}
