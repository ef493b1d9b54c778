package androidx.appcompat.app;

import app.callback.Callback;
import app.dialog.SettingsDialog;
import app.util.AppUtils;

/**
 * Confirm callback of the settings "clear cache" dialog (kind 8): yes empties the app's cache
 * folder, cancel does nothing.
 */
public final class l_2 implements Callback {
    public final Object target;
    public final int kind;

    public l_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onConfirm() {
        // target must be a SettingsDialog with its activity set, because the cache folder is taken
        // from that activity.
        AppUtils.deleteRecursively(((SettingsDialog) target).activity.getCacheDir());
    }

    @Override
    public void onCancel() {
    }
}
