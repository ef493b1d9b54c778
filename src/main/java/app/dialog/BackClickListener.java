/*
 * Dismisses the PrivacyPolicyDialog it was built for. That dialog binds it to its back button.
 */
package app.dialog;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final PrivacyPolicyDialog dialog;

    public BackClickListener(PrivacyPolicyDialog privacyPolicyDialog) {
        this.dialog = privacyPolicyDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
