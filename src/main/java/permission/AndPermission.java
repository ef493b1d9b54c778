package permission;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import app.events.Listener;

/** Asks for one runtime permission and tells the listener whether it was granted. */
public final class AndPermission {
    private static int requests;
    private final ComponentActivity activity;
    private String permission;

    private AndPermission(ComponentActivity activity) {
        this.activity = activity;
    }

    public static AndPermission with(ComponentActivity activity) {
        return new AndPermission(activity);
    }

    public AndPermission permission(String permission) {
        this.permission = permission;
        return this;
    }

    public void request(Listener listener) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onResult(true);
            return;
        }
        ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permission#" + requests++,
                new ActivityResultContracts.RequestPermission(), granted -> {
                    launcher[0].unregister();
                    listener.onResult(granted);
                });
        launcher[0].launch(permission);
    }
}
