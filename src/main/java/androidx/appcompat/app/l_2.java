package androidx.appcompat.app;

import android.widget.Toast;

import java.io.File;

import app.callback.Callback;
import app.dialog.SettingsDialog;
import app.util.AppUtils;
import oshinoko.anime.coloring.paint.by.number.R;

/** Merged callback; kind 8 answers the settings clear-cache confirm: yes empties the app's cache folder. */
public final class l_2 implements Callback {
    public final Object target;
    public final int kind;

    public l_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onConfirm() {
        SettingsDialog dialog = (SettingsDialog) target;
        File[] files = dialog.activity.getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                AppUtils.deleteRecursively(file);
            }
        }
        Toast.makeText(dialog.activity, R.string.cache_cleared, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel() {
    }
}
