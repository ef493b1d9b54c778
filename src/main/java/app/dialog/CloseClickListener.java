/*
 * Dismisses the NativeAdDialog it was built for. That dialog binds it to its close button.
 */
package app.dialog;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final NativeAdDialog dialog;

    public CloseClickListener(NativeAdDialog nativeAdDialog) {
        this.dialog = nativeAdDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
