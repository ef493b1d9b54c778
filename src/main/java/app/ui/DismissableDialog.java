package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calvofen.jesus.item.DataResponseEvent;
import com.calvofen.jesus.item.Themes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import oshinoko.anime.coloring.paint.by.number.R;

/**
 * A sister-app theme: its name and a button that opens the app, or its store page when it is not
 * installed. It closes when the themes list reloads, and leaves the event bus when it closes.
 */
public class DismissableDialog extends Dialog {
    public FragmentActivity activity;
    public Themes theme;

    public DismissableDialog(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onStart() {
        super.onStart();
        ((TextView) findViewById(R.id.name)).setText(theme.getId());
        findViewById(R.id.theme_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The launch intent is null when the package is not installed, so the store page
                // opens instead.
                Intent intent = activity.getPackageManager().getLaunchIntentForPackage(theme.getPackageName());
                activity.startActivity(intent != null ? intent : new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + theme.getPackageName())));
                dismiss();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThemesLoaded(DataResponseEvent event) {
        // Cmd 2 is the themes config loading; the dialog closes so it never outlives a reloaded
        // list.
        if (event.getCmd() == 2) dismiss();
    }

    @Override
    public void dismiss() {
        // Every close goes through here, including the button and a reload, so the dialog always
        // leaves the bus.
        EventBus.getDefault().unregister(this);
        super.dismiss();
    }
}
