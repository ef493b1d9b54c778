/*
 * Serves clicks from many views through one listener type, choosing the action from the kind given
 * at construction and casting target to the type that action expects. Kinds 0, 2 and 3 pass the
 * view on to static methods of library classes. Kind 1 requests a storage or media permission
 * suited to the Android version, with a ListenerHolder receiving the result. Kind 4 dismisses a
 * LoadingDialog, and any other kind resets a preference and shows a RateDialog.
 */
package app.ui.click;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.calvofen.jesus.Completed;
import com.calvofen.jesus.Launcher;
import com.yandex.div.internal.widget.menu.OverflowMenuWrapper;

import app.dialog.RateDialog;
import app.dialog.SettingsDialog;
import permission.PermissionRequester;
import app.handlers.ListenerHolder;
import app.dialog.LoadingDialog;
import app.util.PreferenceHelper;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Its type must match kind; a mismatched pair fails with ClassCastException only when the view
     * is clicked.
     */
    public final Object target;
    public final int kind;

    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                OverflowMenuWrapper.a((OverflowMenuWrapper) target, view);
                return;
            case 1: {
                Completed completed = (Completed) target;
                // Kind 1 and the default kind both add one to Launcher.clickCount before acting.
                Launcher.clickCount += 1L;
                // Android 13+ asks for the granular image permission instead of storage access
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionRequester.with(completed).permission("android.permission.READ_MEDIA_IMAGES")
                            .callback(new ListenerHolder(completed));
                } else {
                    PermissionRequester.with(completed).permission("android.permission.WRITE_EXTERNAL_STORAGE")
                            .callback(new ListenerHolder(completed));
                }
                return;
            }
            case 2:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.b((com.applovin.impl.mediation.debugger.ui.testmode.a_2) target, view);
                return;
            case 3:
                MaxNativeAdView.b((MaxNativeAd) target, view);
                return;
            case 4:
                ((LoadingDialog) target).dismiss();
                return;
            default: {
                SettingsDialog settingsDialog = (SettingsDialog) target;
                Launcher.clickCount += 1L;
                Activity activity = settingsDialog.activity;
                PreferenceHelper.putBoolean(activity, "p_is_rated_us", false);
                new RateDialog(activity).show();
            }
        }
    }
}
