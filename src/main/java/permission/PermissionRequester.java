package permission;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

import app.callback.Listener;

/** Asks for one runtime permission: with(activity).permission(name).callback(listener) starts the request. */
public final class PermissionRequester {
    private final ComponentActivity activity;
    private String permission;

    private PermissionRequester(ComponentActivity activity) {
        this.activity = activity;
    }

    public static PermissionRequester with(ComponentActivity activity) {
        return new PermissionRequester(activity);
    }

    public PermissionRequester permission(String permission) {
        this.permission = permission;
        return this;
    }

    /**
     * The permission name must be set first: it forms the registry key and is the permission
     * launched, and the request starts at once.
     */
    public void callback(Listener listener) {
        activity.getActivityResultRegistry()
                .register("permission:" + permission, new ActivityResultContracts.RequestPermission(), listener::onResult)
                .launch(permission);
    }
}
